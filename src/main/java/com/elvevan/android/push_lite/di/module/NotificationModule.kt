/*
 * Supplies Dagger bindings for the notification pipeline. The dispatcher is built as a
 * LiteNotificationDispatcher from the context, settings manager, configuration and both mappers.
 * The notifier is assembled from a NotificationGenerator and the image downloader, and both
 * mappers share the EventManager dependency. No method carries a scope annotation, so Dagger calls
 * it again for each injection and every caller gets a fresh object.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.LiteNotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import dagger.Module
import dagger.Provides

@Module
class NotificationModule {
    /**
     * Callers depend on the NotificationDispatcher interface, so changing the implementation only
     * means changing the constructor call here.
     */
    @Provides
    fun provideNotificationDispatcher(
        context: Context,
        pushSettingsManager: PushSettingsManager,
        bundleMapper: BundleToNotificationMapper,
        pushMessagesMapper: PushMessagesToNotificationMapper,
        configuration: Configuration,
    ): NotificationDispatcher =
        LiteNotificationDispatcher(
            context,
            pushSettingsManager,
            bundleMapper,
            pushMessagesMapper,
            configuration
        )

    /**
     * The generator argument is satisfied by provideNotificationGenerator in this module.
     */
    @Provides
    fun provideNewPushMessageNotifier(
        context: Context,
        notificationGenerator: NotificationGenerator,
        imageDownloaderRepo: ImageDownloaderRepo,
    ): NewPushMessageNotifier =
        NewPushMessageNotifier(context, notificationGenerator, imageDownloaderRepo)

    @Provides
    fun provideNotificationGenerator(context: Context): NotificationGenerator =
        NotificationGenerator(context)

    @Provides
    fun provideBundleMapper(eventManager: EventManager): BundleToNotificationMapper =
        BundleToNotificationMapper(eventManager)

    @Provides
    fun providePushMessagesMapper(eventManager: EventManager): PushMessagesToNotificationMapper =
        PushMessagesToNotificationMapper(eventManager)
}
