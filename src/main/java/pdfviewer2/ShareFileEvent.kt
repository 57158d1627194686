/*
 * Same shape as the download event: a file plus a name string.
 */
package pdfviewer2

import events.UiEvent
import java.io.File

data class ShareFileEvent(val file: File, val fileName: String) : UiEvent
