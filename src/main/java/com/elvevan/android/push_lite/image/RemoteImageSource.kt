/*
 * Downloads images over HTTP with OkHttp and exposes the asynchronous callback as a suspending
 * result. loadBitmapAsync enqueues a GET request and returns a CompletableDeferred, which the
 * OkHttp callback completes with the decoded bitmap or null; both public methods await it. Each
 * failure path (a malformed URL, a network error, an unsuccessful response or an undecodable body)
 * reports a handled event to the analytics EventManager. It also broadcasts an error message
 * through PushBroadcastReceiver, then completes with null.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.graphics.drawable.IconCompat

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.analytics.data.events.ImageLoadingExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.repo.config.Configuration

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RemoteImageSource(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val configuration: Configuration,
    private val analyticsEventManager: EventManager
) : ImageLoadingSource {

    /**
     * Suspends until the callback completes the deferred; cancelling the awaiting coroutine does
     * not cancel the enqueued call.
     */
    override suspend fun loadBitmap(name: String) = loadBitmapAsync(name).await()

    override suspend fun loadThumbnail(name: String): ThumbnailImage {
        val bitmap = loadBitmapAsync(name).await()
        // A failed download falls back to the app icon id, so a thumbnail is always returned.
        if (bitmap == null) {
            val iconId = ThumbnailImage.ThumbnailIconId(context.applicationInfo.icon)
            return iconId
        }
        // IconCompat lets the caller use the downloaded bitmap wherever an icon is expected.
        val thumbnail = ThumbnailImage.ThumbnailIconCompat(IconCompat.createWithBitmap(bitmap))
        return thumbnail
    }

    private fun loadBitmapAsync(url: String): Deferred<Bitmap?> {
        val deferredRequest: CompletableDeferred<Bitmap?> = CompletableDeferred()

        // Request.Builder.url throws IllegalArgumentException for strings OkHttp cannot parse as
        // an http or https URL; returning an already completed deferred skips the network call
        // entirely.
        val request = try {
            Request.Builder().url(url).get().build()
        } catch (e: IllegalArgumentException) {
            sendAnalytics(e, url)
            sendError("Error while image downloading. ${e.message}")
            deferredRequest.complete(null)
            return deferredRequest
        }

        val call: Call = okHttpClient.newCall(request)
        // enqueue runs the callback on an OkHttp worker thread, so every branch must complete the
        // deferred exactly once or await would never resume.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                sendAnalytics(e, url)
                sendError("Error while image downloading. ${e.message}")
                deferredRequest.complete(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // A non-2xx status such as 404 counts as a failure even when a body is present;
                // the body is closed before returning to release the connection.
                if (body == null || !response.isSuccessful) {
                    val errorMes = "Error while image downloading"
                    sendError("$errorMes with url: $url. Body: $body, response: $response")

                    val nullEx = NullPointerException("$errorMes.")
                    sendAnalytics(nullEx, url)
                    body?.close()
                    deferredRequest.complete(null)
                    return
                }

                // The stream is fully decoded before close, and decodeStream returns null for data
                // that is not a supported image, e.g. an HTML page served with status 200.
                val stream = body.source().inputStream()
                val bitmap = BitmapFactory.decodeStream(stream)
                body.close()
                if (bitmap == null) {
                    sendError("Bitmap from url $url is null")
                    val nullEx = NullPointerException("Bitmap is null")
                    sendAnalytics(nullEx, url)
                }
                // Completes with null as well when decoding failed, after that failure has been
                // reported.
                deferredRequest.complete(bitmap)
            }
        })
        return deferredRequest
    }

    /**
     * All events share the loadBitmapAsync type and carry the image URL, so failures can be
     * grouped by the address that failed.
     */
    private fun sendAnalytics(ex: Exception, url: String) {
        val exception = ImageLoadingExceptionEvent(ex)
        val mechanism = Mechanism(
            handled = true,
            type = "loadBitmapAsync",
            description = "Error while image downloading.",
            data = mapOf(
                "imgUrl" to url,
                "class" to RemoteImageSource::class.java.name,
                "function" to "loadBitmapAsync"
            )
        )
        exception.mechanism = mechanism
        analyticsEventManager.transferExceptionEvent(exception)
    }

    /**
     * Each message gets a fixed download-error prefix and is passed with the configured
     * permissionsPrefix to PushBroadcastReceiver.sendError.
     */
    private fun sendError(errorMessage: String) {
        val fullMessage = "Error while image downloading. $errorMessage"
        PushBroadcastReceiver.sendError(context, configuration.permissionsPrefix, fullMessage)
    }
}
