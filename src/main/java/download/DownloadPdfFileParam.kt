/*
 * Pairs a url string with a filePathWithName string for a PDF download.
 */
package download

data class DownloadPdfFileParam(
    val url: String,
    val filePathWithName: String
)
