package com.elvevan.android.push_lite.di.module

import Ia.a_2

import android.content.Context

import cb.B_2

import com.elvevan.android.push_lite.analytics.AnalyticsApi
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.arch.MainErrorParser
import com.elvevan.android.push_lite.repo.push.arch.ResultCallAdapterFactory
import com.elvevan.android.push_lite.repo.push.arch.ServiceErrorInterceptor
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSourceImpl
import com.elvevan.android.push_lite.repo.push.remote.RequestRepeater
import com.elvevan.android.push_lite.repo.push.remote.api.GarteZoApi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import com.squareup.moshi.Moshi

import ua.x_2

/**
 * The class and provideOkHttpClient are open, so a subclass can replace the client while the other
 * providers stay fixed.
 */
@Module
open class NetworkModule {

    /**
     * The named providers here are unscoped, so every injection builds a new instance.
     */
    @Provides
    @Named(RETROFIT_CLIENT)
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    @Named(RETROFIT_CLIENT)
    open fun provideOkHttpClient(): x_2 {
        val builder = x_2.a_2()

        // connect and read timeouts
        val readTimeout = READ_TIMEOUT_IN_SECONDS
        builder.b(readTimeout, TimeUnit.SECONDS)
        builder.d(readTimeout, TimeUnit.SECONDS)

        builder.a(ServiceErrorInterceptor())
        builder.a(RequestRepeater.retryNetworkInterceptor)

        // logging interceptor at body level
        val httpLoggingInterceptor = a_2(0)
        httpLoggingInterceptor.c = a_2.a_3.BODY
        builder.a(httpLoggingInterceptor)

        return x_2(builder)

    }


    @Provides
    @Named(RETROFIT_CLIENT)
    fun provideRetrofit(
        networkConfiguration: NetworkConfiguration,
        @Named(RETROFIT_CLIENT) client: x_2,
        @Named(RETROFIT_CLIENT) moshi: Moshi
    ): B_2 {
        val builder = B_2.b_2()
        // call adapter factories, converter factories, client
        builder.d.add(ResultCallAdapterFactory(MainErrorParser))
        builder.c.add(fb.a_2(moshi))
        builder.a = client
        // base url
        builder.a(networkConfiguration.primaryServerUrl + "/")
        return builder.c()
    }

    /**
     * GarteZoApi and AnalyticsApi are each built once, but each triggers its own unscoped
     * provideRetrofit call. The process therefore ends up with two separate clients and two of
     * each named instance behind them.
     */
    @Provides
    @Named(RETROFIT_LITE)
    @Singleton
    fun provideGarteZoApi(@Named(RETROFIT_CLIENT) retrofit: B_2): GarteZoApi {
        return retrofit.b(GarteZoApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAnalyticsApi(@Named(RETROFIT_CLIENT) retrofit: B_2): AnalyticsApi {
        return retrofit.b(AnalyticsApi::class.java)
    }

    /**
     * This is unscoped, so each injection gets a new LitePushRemoteDataSourceImpl, though
     * DataModule's singleton PushRepo takes it only once.
     */
    @Provides
    fun providePushApi(context: Context, preferenceStore: PreferenceStore, configuration: Configuration, networkConfiguration: NetworkConfiguration,
        @Named(RETROFIT_LITE)
        garteZoApi: GarteZoApi
    ): LitePushRemoteDataSource {
        return LitePushRemoteDataSourceImpl(
            context = context,
            preferenceStore = preferenceStore,
            garteZoApi = garteZoApi,
            networkConfiguration = networkConfiguration,
            config = configuration
        )
    }

    companion object {
        const val READ_TIMEOUT_IN_SECONDS: Long = 30
        const val CONNECT_TIMEOUT_IN_SECONDS: Long = 30
        const val RETROFIT_LITE = "retrofitLite"
        const val RETROFIT_CLIENT = "retrofitClient"
    }
}
