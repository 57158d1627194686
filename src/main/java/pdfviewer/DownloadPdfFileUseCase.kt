package pdfviewer

import download.DownloadPdfFileParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Downloads the PDF at param.url into param.filePathWithName (DownloadPdfFileFlow over the
 * repository); emits once when the file is written.
 */
class DownloadPdfFileUseCase(private val repository: PdfViewerRepository) {

    fun downloadFile(param: DownloadPdfFileParam): Flow<Unit> = flow {
        DownloadPdfFileFlow(repository, param)(this)
    }
}
