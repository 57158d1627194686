package documents3

interface DocumentClickListener {
    /**
     * Receives the clicked document's id as nameRef, then its name and url.
     */
    fun onDocumentClick(nameRef: String, name: String, url: String)
}
