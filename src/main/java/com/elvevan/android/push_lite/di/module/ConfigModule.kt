/*
 * Supplies the singleton configuration objects and the settings manager, each built from the
 * shared application context.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.LiteConfiguration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The app id passed in when the library graph is built is held here and reaches only
 * LiteConfiguration.
 */
@Module
class ConfigModule(private val ednaAppId: String?) {

    /**
     * As a singleton, one NetworkConfiguration is shared by all consumers.
     */
    @Provides
    @Singleton
    fun provideNetworkConfiguration(context: Context): NetworkConfiguration {
        return NetworkConfiguration(context)
    }

    @Provides
    @Singleton
    fun providePreferencesConfiguration(context: Context): PreferenceConfiguration {
        return PreferenceConfiguration(context)
    }

    /**
     * Configuration is bound to LiteConfiguration, which also receives the analytics EventManager
     * from DataModule.
     */
    @Provides
    @Singleton
    fun provideConfiguration(context: Context, eventManager: EventManager): Configuration {
        return LiteConfiguration(context, eventManager, ednaAppId)
    }

    @Provides
    @Singleton
    fun provideSettingsManager(context: Context): PushSettingsManager {
        return PushSettingsManager(context)
    }
}
