/*
 * Renders a QR code into a square RGB_565 bitmap. It encodes darkContent when auto-refresh is on,
 * otherwise lightContent, uses qrLifetimeMinutes as the side length, and paints the pixels one by
 * one.
 */
package app.qrcode

import android.graphics.Bitmap
import qr.QrEncoder

fun createQrCodeBitmapCoroutine(viewModel: QrViewModel, darkContent: String, lightContent: String): Bitmap {
    val content = if (viewModel.autoRefreshEnabled) darkContent else lightContent
    val lifetime = viewModel.qrLifetimeMinutes
    val bitMatrix = QrEncoder.encode(content, lifetime, lifetime)
    val bitmap = Bitmap.createBitmap(lifetime, lifetime, Bitmap.Config.RGB_565)
    for (i in 0 until lifetime) {
        for (j in 0 until lifetime) {
            bitmap.setPixel(i, j, if (bitMatrix.isDark(i, j)) -16777216 else -1)
        }
    }
    return bitmap
}
