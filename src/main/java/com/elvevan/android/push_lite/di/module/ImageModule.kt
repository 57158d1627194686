/*
 * Builds the singleton image pipeline, a downloader repository that combines a local and a remote
 * image source. The remote source uses this module's own HTTP client. That client is unqualified,
 * which keeps it apart from the @Named client NetworkModule builds for Retrofit.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.image.ImageDownloaderRepoImpl
import com.elvevan.android.push_lite.image.LocalImageSource
import com.elvevan.android.push_lite.image.RemoteImageSource
import com.elvevan.android.push_lite.repo.config.Configuration

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class ImageModule {

    @Provides
    @Singleton
    fun provideImageDownloader(context: Context, localImageSource: LocalImageSource, remoteImageSource: RemoteImageSource): ImageDownloaderRepo {
        return ImageDownloaderRepoImpl(context, localImageSource, remoteImageSource)
    }

    @Provides
    @Singleton
    fun provideLocalImageResource(context: Context, eventManager: EventManager): LocalImageSource {
        return LocalImageSource(context, eventManager)
    }

    /**
     * Also needs Configuration and EventManager, which come from ConfigModule and DataModule.
     */
    @Provides
    @Singleton
    fun provideRemoteImageResource(context: Context, okHttpClient: OkHttpClient, configuration: Configuration, eventManager: EventManager): RemoteImageSource {
        return RemoteImageSource(context, okHttpClient, configuration, eventManager)
    }

    /**
     * One shared client with 30-second timeouts and no interceptors, so image requests skip the
     * error, retry and logging interceptors of the Retrofit client. LibComponent.okHttpClient()
     * returns this same instance.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // connect, read and write timeouts
        builder.connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        builder.writeTimeout(WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        return builder.build()
    }

    companion object {
        private const val WRITE_TIMEOUT_IN_SECONDS: Long = 30
        private const val CONNECT_TIMEOUT_IN_SECONDS: Long = 30
        private const val READ_TIMEOUT_IN_SECONDS: Long = 30
    }
}
