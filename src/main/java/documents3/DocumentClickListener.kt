package documents3

interface DocumentClickListener {
    /**
     * Receives the clicked document's name, then its id (nameRef) and url.
     */
    fun onDocumentClick(name: String, nameRef: String, url: String)
}
