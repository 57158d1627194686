/*
 * Shows and removes system notifications for push messages. notify ignores the empty push.
 * Otherwise it downloads the thumbnail icon, logo and big picture on a background IO scope and
 * copies them into the formed notification. It then switches to the main thread, where the
 * generator builds the notification and it is posted under the message id. cancel turns a message
 * id string into an integer notification id and removes that notification. The IO scope uses a
 * SupervisorJob, so one failed notify job does not cancel the others.
 */
package com.elvevan.android.push_lite.notification.creator

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewPushMessageNotifier(
    private val context: Context,
    private val notifyGenerator: NotificationGenerator,
    private val imageDownloaderRepo: ImageDownloaderRepo,
) {
    /**
     * This scope lives as long as this object, and notify never waits for its jobs, so notify
     * returns before the notification appears.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun cancel(messageId: String) {
        val nm =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A plain numeric id such as "12345" converts directly; "12345:abc" makes toLong throw and
        // goes to the split below.
        val id = try {
            messageId.toLong().toModInt()
        } catch (e: NumberFormatException) {
            // Composite ids are separated by ":"; the numeric part is used
            messageId.split(":").first().toLong().toModInt()
        }
        nm.cancel(id)
    }

    fun notify(message: PushNotification) {
        val notificationBuilder = NotificationCompat.Builder(context, message.channelId)
        if (message == PushNotification.emptyPush()) {
            return
        }

        // The three downloads run one after another, each starting when the previous one finishes.
        ioScope.launch {
            val thumbnailIcon = imageDownloaderRepo.loadThumbnailIcon(message.thumbnailIconUrl)
            val logo = imageDownloaderRepo.loadBitmap(message.logoUrl)
            val image = imageDownloaderRepo.loadBitmap(message.bigPictureUrl)

            val notificationFormed = PushNotificationFormed
                .mapFromPushNotification(message)
                .copy(
                    thumbnailIcon = thumbnailIcon,
                    logoUrl = logo,
                    bigPictureUrl = image
                )
            // Posting happens on the main thread after all images have loaded.
            withContext(Dispatchers.Main) {
                notificationManager.notify(
                    message.id,
                    notifyGenerator.generate(notificationFormed, notificationBuilder)
                )
            }
        }
    }
}
