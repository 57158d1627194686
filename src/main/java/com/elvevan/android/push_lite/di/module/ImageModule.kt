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

import ua.x_2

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

    @Provides
    @Singleton
    fun provideRemoteImageResource(context: Context, okHttpClient: x_2, configuration: Configuration, eventManager: EventManager): RemoteImageSource {
        return RemoteImageSource(context, okHttpClient, configuration, eventManager)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): x_2 {
        val builder = x_2.a_2()
        // connect, read and write timeouts
        builder.b(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        builder.d(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        builder.f(WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        return x_2(builder)
    }

    companion object {
        private const val WRITE_TIMEOUT_IN_SECONDS: Long = 30
        private const val CONNECT_TIMEOUT_IN_SECONDS: Long = 30
        private const val READ_TIMEOUT_IN_SECONDS: Long = 30
    }
}
