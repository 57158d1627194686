/*
 * Draws a square QR bitmap pixel by pixel from the encoder's dark and light matrix. It encodes the
 * club card number when refresh is enabled and the record card id otherwise.
 */
package app.privolio

import android.graphics.Bitmap
import android.graphics.Color
import qr.QrEncoder

internal fun PrivoLioViewModel.buildQrCodeBitmap(
    userClubCardNumber: String,
    recordCardId: String
): Bitmap {
    val cardId = if (this.refreshEnabled) userClubCardNumber else recordCardId
    // Both the width and the height of the bitmap equal qrValiditySeconds.
    val size = qrValiditySeconds
    val bitMatrix = QrEncoder.encode(cardId, size, size)
    val bitmap = Bitmap.createBitmap(
        size,
        size,
        Bitmap.Config.RGB_565
    )
    for (x in 0 until size) { // x - width
        for (y in 0 until size) { //y - height
            bitmap.setPixel(
                x, y,
                if (bitMatrix.isDark(x, y)) Color.BLACK else Color.WHITE
            )
        }
    }
    return bitmap
}
