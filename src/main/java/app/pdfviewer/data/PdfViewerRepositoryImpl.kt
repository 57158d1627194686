/*
 * Loads a PDF by path through the API and hands back the response body as a stream, which the
 * caller must read and close.
 */
package app.pdfviewer.data

import app.pdf.api.PdfApi
import pdfviewer.PdfViewerRepository
import java.io.InputStream

internal class PdfViewerRepositoryImpl(
    private val api: PdfApi
) : PdfViewerRepository {

    override suspend fun getPdfFile(path: String): InputStream {
        val response = api.fetchPdf(path)
        return response.byteStream()
    }
}
