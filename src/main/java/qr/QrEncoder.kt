package qr

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes a value as a QR code of the given size in modules (ZXing), for the QR club entry screens.
 */
object QrEncoder {

    class QrMatrix(private val matrix: BitMatrix) {
        fun isDark(x: Int, y: Int): Boolean = matrix.get(x, y)
    }

    fun encode(content: String, width: Int, height: Int): QrMatrix =
        QrMatrix(
            QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height,
                mapOf(EncodeHintType.MARGIN to 1)
            )
        )
}
