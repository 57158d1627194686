/*
 * Takes one push from raw data to a posted system notification under Robolectric. A Bundle goes
 * through BundleToNotificationMapper, and NewPushMessageNotifier turns the result into a
 * notification with NotificationGenerator and an icon repo. Analytics and image loading are
 * replaced by two private no-op classes, so no events are sent and no images are fetched. Posting
 * may finish later than notify returns, so the test pumps the main looper until the shadow
 * NotificationManager holds a notification or five seconds pass.
 */
package com.elvevan.android.push_lite

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push: a push's data (as FcmPushService hands it on, as a Bundle) is parsed by the library's
 * BundleToNotificationMapper and posted by NewPushMessageNotifier as a system notification with
 * the push's title and text; the app's own extras ("type") stay in customParams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationPathTest {

    /**
     * Accepts every analytics call and does nothing, so the mapper can be built without an event
     * pipeline.
     */
    private class NoAnalytics : EventManager {
        override fun manageSettings(providerUid: String, deviceUid: String, deviceAddress: String, packageName: String, systemInfo: SystemInfo) {}
        override fun transferEvent(event: AnalyticsEvent) {}
        override fun transferMessageEvent(event: MessageEvent) {}
        override fun transferExceptionEvent(event: ExceptionEvent) {}
        override fun transferExceptionEventUnderRegistration(event: ExceptionEvent, providerUid: String, deviceUid: String, packageName: String, systemInfo: SystemInfo) {}
    }

    /**
     * Returns no bitmap, and the platform's default app icon as the thumbnail, so building the
     * notification never downloads an image.
     */
    private class AppIcon(private val context: Context) : ImageDownloaderRepo {
        override suspend fun loadBitmap(path: String?): Bitmap? = null
        override suspend fun loadThumbnailIcon(path: String?): ThumbnailImage =
            ThumbnailImage.ThumbnailIconId(android.R.drawable.sym_def_app_icon)
    }

    @Test
    fun pushDataBecomesANotification() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // serverMessageId holds a numeric string. As the asserts below show, the mapper turns it
        // into both the Int notification id and the String message id.
        val data = Bundle().apply {
            putString("serverMessageId", "4217")
            putString("title", "Payment accepted")
            putString("alert", "Your top-up of 1500 has arrived")
            putString("type", "paymentSuccess")
        }

        // map is a suspend function, so the test blocks on it here.
        val push = runBlocking { BundleToNotificationMapper(NoAnalytics()).map(data) }
        assertEquals(4217, push.id)
        assertEquals("4217", push.messageId)
        assertEquals("paymentSuccess", push.customParams["type"])

        NewPushMessageNotifier(context, NotificationGenerator(context), AppIcon(context)).notify(push)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The five-second cap bounds the loop. The loop idles the main looper every 20 ms and
        // stops at the first posted notification or at the deadline, whichever comes first.
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The notification is looked up by 4217, the id parsed from serverMessageId, so this only
        // passes if the notifier posts under the push's id.
        val posted = shadowOf(manager).getNotification(4217)
        assertEquals("Payment accepted", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your top-up of 1500 has arrived", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
