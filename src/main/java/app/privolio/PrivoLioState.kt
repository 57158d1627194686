/*
 * UI state of the QR screen: a loading flag and an optional QR bitmap.
 */
package app.privolio

import android.graphics.Bitmap
import events5.ViewState

data class PrivoLioState(
    val isLoading: Boolean,
    val qrCodeBitmap: Bitmap?
) : ViewState
