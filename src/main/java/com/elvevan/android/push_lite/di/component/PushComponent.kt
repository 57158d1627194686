/*
 * Declares the push-scoped graph that sits on top of the library graph. It adds the event handler
 * and notification bindings and reuses the library bindings LibComponent exposes. Anything scoped
 * with @PushScope lives as long as the one instance DaggerInjector caches.
 */
package com.elvevan.android.push_lite.di.component

import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.NotificationModule
import com.elvevan.android.push_lite.di.scope.PushScope
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration

import dagger.Component

@PushScope
@Component(modules = [HandlerModule::class,NotificationModule::class],dependencies = [LibComponent::class])
interface PushComponent {

    /**
     * These injectors can fill fields from both push and library bindings.
     */
    fun inject(proxyDispatcher: LiteProxyDispatcher)
    fun inject(worker: PushSenderWorker)
    fun inject(service: PushSettingsManager)

    fun notificationDispatcher(): NotificationDispatcher
    fun notificationMapper(): BundleToNotificationMapper
    fun notificationGenerator(): NotificationGenerator
    fun newPushMessageNotifier(): NewPushMessageNotifier
    /**
     * Re-exported from the library graph so holders of only this component can reach them.
     */
    fun networkConConfiguration(): NetworkConfiguration
    fun configuration(): Configuration
}
