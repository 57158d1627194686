/*
 * Exposes the library's EventHandler through SettingsManager, filled by Dagger member injection
 * from the shared push component.
 */
package com.elvevan.android.push_lite.event

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import javax.inject.Inject

/**
 * Manager of settings.
 */
class PushSettingsManager(context: Context) : SettingsManager {
    @Inject
    lateinit var eventHandler: EventHandler

    init {
        // This must run during construction, because reading libEventHandler before injection
        // makes the lateinit field throw.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override val libEventHandler: EventHandler
        get() = eventHandler
}
