/*
 * Immutable screen state: loading flag, PDF title and URL, and page bitmaps.
 */
package pdfviewer2

import android.graphics.Bitmap
import events5.ViewState

data class PdfViewerState(
    val isLoading: Boolean,
    val pdfTitle: String,
    val pdfUrl: String,
    val pdfPages: List<@JvmSuppressWildcards Bitmap>,
) : ViewState
