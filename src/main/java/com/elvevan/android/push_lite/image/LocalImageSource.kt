/*
 * Loads images bundled as drawable resources of the app package, resolving a name through a
 * resource URI and Resources.getIdentifier. loadBitmap first decodes the raw resource stream. When
 * decoding yields null or throws, it falls back to rendering the drawable onto a canvas. Rendering
 * failures are reported to the analytics EventManager as handled exceptions. Thumbnails never load
 * a bitmap and only resolve a resource id.
 */
package com.elvevan.android.push_lite.image

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri

import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.utils.CommonUtils

import java.io.InputStream

class LocalImageSource(
    private val context: Context,
    private val analyticsEventManager: EventManager
) : ImageLoadingSource {

    override suspend fun loadBitmap(name: String) = try {
        val uri = getUri(name)
        val input: InputStream? = context.contentResolver.openInputStream(uri)
        // use closes the stream even when decoding fails; a null stream gives a null bitmap, and
        // decodeStream also returns null for content it cannot decode, which sends control to the
        // drawable fallback below.
        var bitmap = input.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) {
            val resourceId = getIdFromName(name)
            bitmap = getBitmapFromVectorDrawable(resourceId)
        }
        bitmap
    } catch (ex: Throwable) {
        // The resource could not be read as a stream, so render the drawable instead
        val resourceId = getIdFromName(name)
        // An unknown name gives id 0 here, which getDrawable rejects with
        // Resources.NotFoundException; that is reported and turned into null in
        // getBitmapFromVectorDrawable.
        val bitmap = getBitmapFromVectorDrawable(resourceId)
        bitmap
    }

    override suspend fun loadThumbnail(name: String): ThumbnailImage {
        val resourceId = getIdFromName(name)
        // getIdentifier returns 0 when no drawable matches, so a misspelt name falls back to the
        // app icon instead of an invalid id.
        val thumbnail = ThumbnailImage.ThumbnailIconId(if (resourceId != 0) resourceId else context.applicationInfo.icon)
        return thumbnail
    }

    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        return try {
            val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
            if (drawable == null) {
                val nonNullEx = NullPointerException("drawable == null")
                sendAnalytics(nonNullEx, "getBitmapFromVectorDrawable", drawableId)
                return null
            }

            // The bitmap takes the drawable's intrinsic pixel size, e.g. an intrinsic 72x72 gives
            // a 72x72 ARGB_8888 bitmap, and setBounds makes the drawable fill the whole canvas.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (ex: Resources.NotFoundException) {
            sendAnalytics(ex, "getBitmapFromVectorDrawable", drawableId)
            null
        }
    }

    /**
     * Resolves only resources of type drawable in the package given by CommonUtils, returning 0
     * when none matches.
     */
    private fun getIdFromName(drawableName: String): Int {
        return context.resources.getIdentifier(
            drawableName,
            "drawable",
            CommonUtils.getPackageName(context)
        )
    }

    private fun getUri(drawableName: String): Uri {
        return Uri.parse("android.resource://${CommonUtils.getPackageName(context)}/drawable/$drawableName")
    }

    /**
     * Marks the event as handled and records the calling function and drawable id, so analytics
     * can tell which resource failed to render.
     */
    private fun sendAnalytics(ex: Exception, funName: String, drawableId: Int) {
        val exception = ExceptionEvent(ex)
        val mechanism = Mechanism(
            handled = true,
            type = funName,
            data = mapOf(
                "class" to LocalImageSource::class.java.name,
                "function" to funName,
                "drawableId" to drawableId.toString()
            )
        )
        exception.mechanism = mechanism
        analyticsEventManager.transferExceptionEvent(exception)
    }

}
