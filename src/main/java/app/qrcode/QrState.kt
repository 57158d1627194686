/*
 * View state for the QR screen: a loading flag and the rendered bitmap, if any.
 */
package app.qrcode

import android.graphics.Bitmap
import events5.ViewState

data class QrState(
    val isLoading: Boolean,
    val qrCodeBitmap: Bitmap?
) : ViewState
