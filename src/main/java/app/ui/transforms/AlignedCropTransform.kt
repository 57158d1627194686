/*
 * Glide applies transform to each decoded bitmap. The cache key, equals and hashCode all take in
 * width, height and alignment, so instances that agree on those three values are treated as the
 * same transform.
 */
package app.ui.transforms

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Scales the bitmap to cover width x height and crops it there, keeping the top, centre or bottom of the
 * image; a size of 0 or less takes the target's size.
 */
class AlignedCropTransform(
    private val width: Int,
    private val height: Int,
    private val alignment: ImageAlignment = ImageAlignment.CENTER,
) : BitmapTransformation() {

    enum class ImageAlignment { TOP, CENTER, BOTTOM }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = if (width > 0) width else outWidth
        val h = if (height > 0) height else outHeight
        val result = pool.get(w, h, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        // Uses the larger ratio so that the image covers the target. For example, a 200x100 source
        // into 100x100 gives max(0.5, 1.0) = 1.0, so it is drawn at 200x100 and overflows
        // sideways.
        val scale = maxOf(w.toFloat() / toTransform.width, h.toFloat() / toTransform.height)
        val scaledWidth = scale * toTransform.width
        val scaledHeight = scale * toTransform.height
        // The horizontal position is centred for every alignment; in the example, left = (100 -
        // 200) / 2 = -50.
        val left = (w - scaledWidth) / 2
        val top = when (alignment) {
            ImageAlignment.TOP -> 0f
            ImageAlignment.CENTER -> (h - scaledHeight) / 2
            // scaledHeight is at least h here, so top is zero or negative and the lowest rows stay
            // in view.
            ImageAlignment.BOTTOM -> h - scaledHeight
        }
        Canvas(result).drawBitmap(toTransform, null, RectF(left, top, left + scaledWidth, top + scaledHeight), Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + alignment.name).toByteArray(CHARSET))
        // Eight bytes hold the two ints. Sizes of 0 or less enter the key as given, not as the
        // target size they resolve to.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array())
    }

    override fun equals(other: Any?): Boolean =
        other is AlignedCropTransform && other.width == width && other.height == height && other.alignment == alignment

    override fun hashCode(): Int = ((ID.hashCode() * 31 + width) * 31 + height) * 31 + alignment.ordinal

    private companion object {
        const val ID = "app.ui.transforms.AlignedCropTransform"
    }
}
