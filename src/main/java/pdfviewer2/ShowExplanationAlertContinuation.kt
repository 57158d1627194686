/*
 * Stores a requester, file and name so that a later suspend call can ask that requester for
 * permissions for the file.
 */
package pdfviewer2

import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.ExternalStoragePermissionsRequester
import java.io.File

class ShowExplanationAlertContinuation(
    private val requester: ExternalStoragePermissionsRequester,
    private val file: File,
    private val fileName: String,
) {
    suspend operator fun invoke() {
        this.requester.requestPermissions(this.file, this.fileName)
    }
}
