/*
 * Copies a PDF stream from the repository to a local file path, then emits Unit to the collector.
 */
package pdfviewer

import kotlinx.coroutines.flow.FlowCollector
import download.DownloadPdfFileParam
import java.io.File

internal class DownloadPdfFileFlow(private val dataSource: PdfViewerRepository, private val request: DownloadPdfFileParam) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val inputStream = dataSource.getPdfFile(request.url)
        val file = File(request.filePathWithName)
        // Creates missing directories, since outputStream() fails when the parent does not exist.
        file.parentFile?.mkdirs()
        inputStream.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output, 8192)
            }
        }
        // This is reached only after both streams close successfully, so errors skip the emission.
        collector.emit(Unit)
    }
}
