package app.component

import android.content.Context
import app.auth3.AuthController
import com.elvevan.android.push_lite.analytics.manager.EventManager
import push.event.EventSender
import push.settings.PushSettingsManager2
import push.xstore.EncryptedSubscriberStore

/**
 * What the push_x component ([AppComponent]) gives out. Kotlin callers read the members as
 * properties; the JVM names are the component's plain accessor methods.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
interface ComponentApi {
    @get:JvmName("authController")
    val authController: AuthController

    @get:JvmName("context")
    val context: Context

    @get:JvmName("encryptedSubscriberStore")
    val encryptedSubscriberStore: EncryptedSubscriberStore

    @get:JvmName("eventSender")
    val eventSender: EventSender

    @get:JvmName("eventManager")
    val eventManager: EventManager

    @get:JvmName("pushSettingsManager")
    val pushSettingsManager: PushSettingsManager2
}
