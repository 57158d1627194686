/*
 * Turns a PushNotificationFormed into a built Notification using a builder the caller supplies.
 * generate first makes sure the channel exists. It then sets the icon, texts, vibration, lights,
 * colour, action buttons, tap target, expanded style, priority, auto-cancel and sound. It returns
 * the result without posting it. Every button and the tap target open the app's launch activity
 * with NotificationHandlingActivity above it, and both carry the same extras.
 */
package com.elvevan.android.push_lite.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import com.elvevan.android.push_lite.utils.BundleTools.mapToBundle

import kotlin.random.Random

class NotificationGenerator(
    private val context: Context
) {

    companion object {

        /**
         * Used as both the on and the off time, in milliseconds, of the light blink.
         */
        private const val DEFAULT_LIGHTS_DELAY = 1000
    }

    /**
     * Only a channel id not yet registered gets the name, priority, lights, vibration and sound
     * below; the platform keeps an existing channel's sound, lights and vibration, so changing
     * those fields has no effect on an id already in use.
     */
    private fun createNotificationChannel(pushNotification: PushNotificationFormed) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Safely check channel existed at present
        var notificationChannel = notificationManager.getNotificationChannel(pushNotification.channelId)
        if (notificationChannel == null) {

            notificationChannel = NotificationChannel(
                pushNotification.channelId,
                pushNotification.channelName,
                pushNotification.channelPriority
            )

            val sound = getSoundUri(pushNotification)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // -1 means no light; as an ARGB int it is also opaque white, so that colour cannot be
            // requested.
            if (pushNotification.lights != -1) {
                // Blink necessity
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = pushNotification.lights
            }
            // Vibration pattern is set only if nonempty
            notificationChannel.enableVibration(true)
            var vibration = pushNotification.vibration.toLongArray()
            if (vibration.isNotEmpty()) {
                notificationChannel.vibrationPattern = vibration
            }
            notificationChannel.setSound(sound, attributes)
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Returns null when the package has no launch activity; SINGLE_TOP lets an instance already on
     * top receive the intent instead of starting a new one.
     */
    private fun generateLauncherIntent(): Intent? {
        val packageName = context.packageName
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

        return launchIntent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private fun getSoundUri(pushNotification: PushNotificationFormed): Uri {
        return Uri.parse(
            "android.resource://" +
                context.packageName +
                "/raw/" +
                pushNotification.soundFileName
        )
    }

    /**
     * Mutates the given builder in place, so values it already holds stay unless overwritten here.
     */
    fun generate(pushNotification: PushNotificationFormed, notificationBuilder: NotificationCompat.Builder): Notification {
        createNotificationChannel(pushNotification)

        // Only the two ThumbnailImage variants set a small icon; otherwise the builder keeps
        // whatever small icon it already had.
        if (pushNotification.thumbnailIcon is ThumbnailImage.ThumbnailIconCompat) {
            val url = pushNotification.thumbnailIcon
                .iconCompat
            notificationBuilder.setSmallIcon(url)
        } else if (pushNotification.thumbnailIcon is ThumbnailImage.ThumbnailIconId) {
            notificationBuilder.setSmallIcon(
                pushNotification.thumbnailIcon
                    .iconRes
            )
        }
        notificationBuilder.setContentTitle(pushNotification.title)
        notificationBuilder.setContentText(pushNotification.message)

        notificationBuilder.setTicker(pushNotification.message)

        // Vibration
        notificationBuilder.setVibrate(pushNotification.vibration.toLongArray())

        // Lights blink
        if (pushNotification.lights != -1) {
            // Blinks the requested colour one second on and one second off; on channel-based
            // Android versions the channel's light setting applies instead.
            notificationBuilder.setLights(
                pushNotification.lights,
                DEFAULT_LIGHTS_DELAY,
                DEFAULT_LIGHTS_DELAY
            )
        }

        // Config icon color
        if (pushNotification.thumbnailIconColor != -1) {
            notificationBuilder.setColor(pushNotification.thumbnailIconColor)
        }

        // Actions processing
        pushNotification.actions.forEach { action ->
            val deepLinkActionIntent = Intent(
                context, NotificationHandlingActivity::class.java
            ).putExtra("action", action)
                .putExtra("action_params", pushNotification.customParams.mapToBundle())

            // Each action gets its own button carrying that action, and both intents get the same
            // extras.
            val launcherIntent = generateLauncherIntent()
                ?.putExtra("action", action)
                ?.putExtra("action_params", pushNotification.customParams.mapToBundle())

            // getActivities builds a back stack with NotificationHandlingActivity on top of the
            // launcher activity. A random request code keeps each PendingIntent distinct, so
            // FLAG_UPDATE_CURRENT does not replace another button's extras.
            val valuePendingIntent: PendingIntent? = PendingIntent.getActivities(
                context,
                Random.nextInt(),
                arrayOf(launcherIntent, deepLinkActionIntent),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder: NotificationCompat.Action.Builder =
                NotificationCompat.Action.Builder(
                    android.R.drawable.ic_menu_send,
                    action.title,
                    valuePendingIntent
                )
            val actionEntry = builder.build()

            notificationBuilder.addAction(actionEntry)
        }

        // Main action process
        val action = PushAction.DeepLinkAction(pushNotification.messageId, pushNotification.deepLink)
        // Tapping the notification body sends a DeepLinkAction made from the message id and deep
        // link, through the same launcher-plus-handler stack as the buttons.
        val deepLinkActionIntent = Intent(
            context, NotificationHandlingActivity::class.java
        ).putExtra("action", action)
            .putExtra("action_params", pushNotification.customParams.mapToBundle())

        val launcherIntent = generateLauncherIntent()
            ?.putExtra("action", action)
            ?.putExtra("action_params", pushNotification.customParams.mapToBundle())

        val valuePendingIntent: PendingIntent? = PendingIntent.getActivities(
            context,
            Random.nextInt(),
            arrayOf(launcherIntent, deepLinkActionIntent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentIntent(valuePendingIntent)

        // BigPicture or text
        if (pushNotification.bigPictureUrl != null) {
            // With a big picture, the collapsed large icon is the logo, falling back to the big
            // picture itself.
            notificationBuilder.setLargeIcon(pushNotification.logoUrl ?: pushNotification.bigPictureUrl)
            val bigPicStyle = NotificationCompat.BigPictureStyle()
            bigPicStyle.bigPicture(pushNotification.bigPictureUrl)
            // The cast selects the Bitmap overload, and null hides the large icon while expanded,
            // so only the picture shows.
            bigPicStyle.bigLargeIcon(null as Bitmap?)

            bigPicStyle.setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
            bigPicStyle.setSummaryText(pushNotification.bigMessage ?: pushNotification.message)

            notificationBuilder.setStyle(bigPicStyle)
        } else {
            // Without a big picture, the logo becomes the large icon only if present, and the
            // expanded view shows the long text, falling back to the message.
            pushNotification.logoUrl?.let { notificationBuilder.setLargeIcon(it) }
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
            bigTextStyle.bigText(pushNotification.bigMessage ?: pushNotification.message)
            notificationBuilder.setStyle(bigTextStyle)
        }

        // Notification priority
        notificationBuilder.setPriority(pushNotification.priority)

        // Dismiss on tap
        notificationBuilder.setAutoCancel(true)

        // Applies on versions without channels; on channel-based versions the channel's sound set
        // earlier is used.
        val sound = getSoundUri(pushNotification)
        notificationBuilder.setSound(sound)

        notificationBuilder.build()
        // Nothing is posted here; the caller receives the Notification and has to send it.
        return notificationBuilder.build()
    }
}
