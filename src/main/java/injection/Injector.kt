/*
 * Gives the push workers and receiver their dependencies. appComponent reads the application's
 * component from AppComponentHolder. receiverDependencies builds a ReceiverComponent view over
 * that component and returns it with the push library's lib and push components.
 */
package injection

import android.content.Context
import app.component.AppComponent
import app.component.AppComponentHolder
import app.component.ComponentApi
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.di.component.LibComponent
import com.elvevan.android.push_lite.di.component.PushComponent

/**
 * Hands the push_x workers and receiver the application's push_x component (and the push library's
 * components).
 */
object Injector {
    /**
     * Throws IllegalStateException when the holder's component is null or is not an AppComponent;
     * the context is used only in the message.
     */
    @JvmStatic
    fun appComponent(context: Context): AppComponent =
        AppComponentHolder.component as? AppComponent
            ?: throw IllegalStateException("The push_x component is not built (application ${context.applicationContext})")

    /** The push library's component, the receiver's view of the push_x component, the push component. */
    @JvmStatic
    fun receiverDependencies(context: Context): Triple<LibComponent?, ReceiverComponent, PushComponent> {
        val component: ComponentApi = appComponent(context)
        // Read without the getOrCreate step used below, so by its type this element may be null.
        val libComponent = DaggerInjector.getLibComponent()
        // Each method reads the component's property each time it is called. assetHashProvider
        // also goes through getOrCreateLibComponent on each call.
        val receiverComponent = object : ReceiverComponent {
            override fun preferenceXStore() = component.encryptedSubscriberStore
            override fun pushSettingsManager() = component.pushSettingsManager
            override fun authController() = component.authController
            override fun context() = component.context
            override fun assetHashProvider() = DaggerInjector.getOrCreateLibComponent(context).imageDownloader()
            override fun eventManager() = component.eventManager
        }
        return Triple(libComponent, receiverComponent, DaggerInjector.getOrCreatePushComponent(context))
    }
}
