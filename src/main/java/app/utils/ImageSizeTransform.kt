package app.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Scales the loaded image to fit the given size in pixels (the price list's small discount icon),
 * keeping its aspect ratio.
 */
class ImageSizeTransform(
    private val width: Int,
    private val height: Int,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, width, height)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.utils.ImageSizeTransform($width,$height)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is ImageSizeTransform && other.width == width && other.height == height

    override fun hashCode(): Int = 31 * width + height
}
