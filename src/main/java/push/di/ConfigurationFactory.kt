/*
 * Dagger factory that builds a new GarteZoConfiguration on every get() from the injected context,
 * event manager and the module's configuration value.
 */
package push.di

import android.content.Context
import com.elvevan.android.push_lite.analytics.manager.EventManager
import dagger.internal.Factory
import gartezo.GarteZoConfiguration
import javax.inject.Provider

class ConfigurationFactory(
    val module: PushConfigurationModule,
    val contextProvider: Provider<Context>,
    val eventManagerProvider: Provider<EventManager>
) : Factory<GarteZoConfiguration> {
    override fun get(): GarteZoConfiguration {
        // The module value is cast to String, so any other type throws ClassCastException here.
        return GarteZoConfiguration(
            contextProvider.get(),
            eventManagerProvider.get(),
            module.configurationValue as String
        )
    }
}
