/*
 * Declares the singleton-scoped library graph built from five modules. It holds member injectors
 * for the workers, the activity, the controller and the proxy configuration. Its provision methods
 * are the only library bindings the dependent push graph can reach, so a binding the push graph
 * needs must be exposed here.
 */
package com.elvevan.android.push_lite.di.component

import android.content.Context

import retrofit2.Retrofit

import com.elvevan.android.push_lite.MessageReadWorker
import com.elvevan.android.push_lite.MessageReceiverWorker
import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.ImageModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage

import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

/**
 * Base component of the library; [PushComponent] depends on it.
 * */
@Singleton
@Component(modules = [LibModule::class, NetworkModule::class, DataModule::class, ConfigModule::class, ImageModule::class])
interface LibComponent {

    fun inject(proxyConfiguration: LiteProxyConfiguration)
    fun inject(worker: MessageReceiverWorker)
    fun inject(worker: MessageReadWorker)
    fun inject(worker: RegistrationWorker)
    fun inject(activity: NotificationHandlingActivity)
    fun inject(pushController: PushController)

    fun context(): Context

    /**
     * Moshi and Retrofit have no scope, so each call here builds a new instance.
     */
    @Named(NetworkModule.RETROFIT_CLIENT)
    fun moshi(): Moshi
    /**
     * This is unqualified, so it returns ImageModule's singleton client with plain timeouts, not
     * the intercepted client behind Retrofit.
     */
    fun okHttpClient(): OkHttpClient
    @Named(NetworkModule.RETROFIT_CLIENT)
    fun provideRetrofit(): Retrofit

    fun networkConfiguration(): NetworkConfiguration

    fun preferenceConfiguration(): PreferenceConfiguration

    fun configuration(): Configuration
    fun pushRepo(): PushRepo
    fun settingsManager(): PushSettingsManager
    fun eventManager(): EventManager
    fun imageDownloader(): ImageDownloaderRepo
    fun preferenceStore(): PreferenceStore
    /**
     * Both stores share the IdsStorage type and are told apart only by these qualifiers.
     */
    @Named(DataModule.PENDING_PROCESSING_PUSH_IDS_STORAGE)
    fun pendingProcessingStore(): IdsStorage
    @Named(DataModule.PENDING_PROCESSED_PUSH_IDS_STORAGE)
    fun pendingProcessedStore(): IdsStorage

}
