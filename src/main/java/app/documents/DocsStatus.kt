/*
 * Closed set of outcomes for a document check: no signature needed, an error, no internet, or
 * documents present.
 */
package app.documents

sealed class DocsStatus {

    data object NoSignatureRequired: DocsStatus()
    data object Error: DocsStatus()
    data object NoInternet: DocsStatus()
    data object HasDocuments: DocsStatus()

}
