/*
 * Handles push library broadcasts for the app. On each onReceive it first pulls dependencies from
 * the injector, fills the lateinit fields and builds a NotificationDispatcher2. Only then does it
 * pass the intent to the base receiver. The overridden callbacks below read those fields, so they
 * depend on that setup having run first. A device address change stores the device UUID in push
 * settings and re-registers the subscriber, while hide actions and short pushes marked onlyPush go
 * to the dispatcher.
 */
package com.elvevan.android.push_x.notification.receiver

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction

import app.auth3.AuthController

import injection.Injector

import push.xstore.EncryptedSubscriberStore

import dispatcher.NotificationDispatcher2

import push.settings.PushSettingsManager2

class CustomPushBroadcastReceiver : PushBroadcastReceiver() {

    lateinit var preferenceXStore: EncryptedSubscriberStore
    lateinit var pushSettingsManager: PushSettingsManager2
    lateinit var authController: AuthController
    lateinit var notificationDispatcher: NotificationDispatcher2

    override fun onReceive(context: Context, intent: Intent) {
        // The returned value has three parts: the second supplies the stores, managers and
        // context, and the third supplies the notification mapper for the dispatcher.
        val pair = Injector.receiverDependencies(context)
        val receiverComponent = pair.second
        preferenceXStore = receiverComponent.preferenceXStore()
        pushSettingsManager = receiverComponent.pushSettingsManager()
        authController = receiverComponent.authController()
        // the first dependency has to be present as well
        pair.first!!
        notificationDispatcher = NotificationDispatcher2(
            applicationContext = receiverComponent.context(),
            settingsManager = receiverComponent.pushSettingsManager(),
            assetHashProvider = receiverComponent.assetHashProvider(),
            remoteMessageToNotificationMapper = pair.third.notificationMapper(),
            eventManager = receiverComponent.eventManager()
        )
        // This runs last so that anything it triggers sees every field assigned above.
        super.onReceive(context, intent)
    }

    override fun messagesWereRead(messageIds: List<String>) {
        Logger.d("messageIds = $messageIds")
    }

    override fun onDeviceAddressChanged(context: Context, newDeviceAddress: String?) {
        // The UUID is copied from the encrypted store into push settings before registration, so
        // the settings hold the current id when registerDevice runs.
        pushSettingsManager.pushSettings().storage
            .setDeviceUid(preferenceXStore.preferenceStore.getDeviceUuid())
        authController.registerDevice(preferenceXStore.getSubscriberData())
    }

    override fun onDeviceAddressProblems(context: Context, errorCode: String?) {}

    override fun onError(context: Context, errorCode: String) {
        Logger.e("CustomPushBroadcastReceiver", errorCode)
    }

    override fun onHideByAction(pushAction: PushAction) {
        notificationDispatcher.hideByAction(pushAction)
    }

    override fun onShortPushReceived(
        context: Context,
        subType: String?,
        serverParam: String?,
        parameters: Bundle
    ) {
        // Only bundles containing the onlyPush key, whatever its value, reach the dispatcher;
        // every other short push is ignored here.
        if (parameters.containsKey("onlyPush")) {
            notificationDispatcher.processRemoteMessage(parameters)
        }
    }

    override fun onStatusChanged(context: Context, newReceiverId: String) {}
}
