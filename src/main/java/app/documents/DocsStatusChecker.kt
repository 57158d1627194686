package app.documents

interface DocsStatusChecker {

    /**
     * Maps an untyped result, possibly null, to exactly one DocsStatus.
     */
    fun checkStatus(result: Any?, isUpdate: Boolean): DocsStatus

}
