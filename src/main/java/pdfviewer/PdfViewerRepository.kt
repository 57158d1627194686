package pdfviewer

import java.io.InputStream

/**
 * Where the PDF viewer reads a document from: the bytes at the given path or URL
 * (PdfViewerRepositoryImpl, over PdfApi).
 */
interface PdfViewerRepository {

    suspend fun getPdfFile(path: String): InputStream
}
