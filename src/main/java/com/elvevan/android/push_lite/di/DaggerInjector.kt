/*
 * Lazily builds and caches the library and push Dagger graphs in one process-wide object, so later
 * callers reuse the same instances. Creating the push graph first creates the library graph it
 * depends on, and the plain getters return null until a create call has run.
 */
package com.elvevan.android.push_lite.di

import android.content.Context

import com.elvevan.android.push_lite.di.component.DaggerLibComponent
import com.elvevan.android.push_lite.di.component.DaggerPushComponent
import com.elvevan.android.push_lite.di.component.LibComponent
import com.elvevan.android.push_lite.di.component.PushComponent
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.di.module.NotificationModule

/**
 * This class is responsible for creating all needed components of dagger.
 *
 * The Library has 2 components, [LibComponent] and [PushComponent], and pushComponent depends on libComponent.
 * */
object DaggerInjector {
    private var libComponent: LibComponent? = null
    private var pushComponent: PushComponent? = null
    val ednaAppId: String? = null

    /*
    * lazy singleton for library common use
    * */
    fun getOrCreateLibComponent(context: Context, ednaAppId: String? = null): LibComponent {
        // Only the first call builds anything, so a different ednaAppId passed on a later call is
        // ignored.
        if (libComponent == null) {
            // The application context is kept so the cached graph holds no activity or service.
            libComponent = DaggerLibComponent.builder()
                .configModule(ConfigModule(ednaAppId))
                .libModule(LibModule(context.applicationContext))
                .dataModule(DataModule())
                .networkModule(NetworkModule())
                .build()
        }
        return libComponent!!
    }

    /*
    * lazy singleton for push use
    * */
    fun getOrCreatePushComponent(context: Context): PushComponent {
        if (pushComponent == null) {
            // Passes no app id, so if this runs first the library graph is built, and stays, with
            // a null ednaAppId.
            pushComponent = DaggerPushComponent.builder().libComponent(getOrCreateLibComponent(context))
                .handlerModule(HandlerModule())
                .notificationModule(NotificationModule())
                .build()
        }
        return pushComponent!!
    }

    fun getLibComponent(): LibComponent? {
        return libComponent
    }

    fun getPushComponent(): PushComponent? {
        return pushComponent
    }
}
