/*
 * Builds the networking chain for the library graph. A Moshi instance and an intercepted
 * OkHttpClient feed a Retrofit whose base URL comes from NetworkConfiguration. That Retrofit
 * produces GarteZoApi and AnalyticsApi, and GarteZoApi is then wrapped in
 * LitePushRemoteDataSourceImpl. The Retrofit-side providers carry the RETROFIT_CLIENT qualifier so
 * they do not clash with ImageModule's unqualified client.
 */
package com.elvevan.android.push_lite.di.module

import okhttp3.logging.HttpLoggingInterceptor

import android.content.Context
import android.util.Log

import retrofit2.Retrofit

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

import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * This class is open, as is provideOkHttpClient, so a subclass handed to the component builder can
 * swap in another client.
 */
@Module
open class NetworkModule {

    @Provides
    @Named(RETROFIT_CLIENT)
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    @Named(RETROFIT_CLIENT)
    open fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // connect and read timeouts
        val readTimeout = READ_TIMEOUT_IN_SECONDS
        // Connect and read timeouts both use READ_TIMEOUT_IN_SECONDS, so each is 30 seconds. No
        // write timeout is set here, which leaves OkHttp's default.
        builder.connectTimeout(readTimeout, TimeUnit.SECONDS)
        builder.readTimeout(readTimeout, TimeUnit.SECONDS)

        // Application interceptors nest in the order added. The error interceptor is outermost and
        // sees the final outcome of the repeater, while the logging interceptor is innermost and
        // sees each call the repeater passes down.
        builder.addInterceptor(ServiceErrorInterceptor())
        builder.addInterceptor(RequestRepeater.getRetryNetworkInterceptor())

        // logging interceptor at body level only when the OkHttp tag is enabled for debug logging
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // This is checked once per client build, so a later change to the OkHttp log level only
        // affects clients built afterwards. BODY logs full request and response bodies.
        httpLoggingInterceptor.level = if (Log.isLoggable("OkHttp", Log.DEBUG)) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(httpLoggingInterceptor)

        return builder.build()

    }


    @Provides
    @Named(RETROFIT_CLIENT)
    fun provideRetrofit(
        networkConfiguration: NetworkConfiguration,
        @Named(RETROFIT_CLIENT) client: OkHttpClient,
        @Named(RETROFIT_CLIENT) moshi: Moshi
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so one is appended; a
        // URL ending in /api becomes one ending in /api/, and relative endpoint paths then resolve
        // under api.
        val builder = Retrofit.Builder()
        // call adapter factories, converter factories, client
        builder.addCallAdapterFactory(ResultCallAdapterFactory(MainErrorParser))
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        builder.client(client)
        // base url
        builder.baseUrl(networkConfiguration.primaryServerUrl + "/")
        return builder.build()
    }

    /**
     * GarteZoApi and AnalyticsApi are each built once, but each triggers its own unscoped
     * provideRetrofit call. The process therefore ends up with two separate clients and two of
     * each named instance behind them.
     */
    @Provides
    @Named(RETROFIT_LITE)
    @Singleton
    fun provideGarteZoApi(@Named(RETROFIT_CLIENT) retrofit: Retrofit): GarteZoApi {
        // Qualified with RETROFIT_LITE, the name providePushApi asks for it by.
        return retrofit.create(GarteZoApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAnalyticsApi(@Named(RETROFIT_CLIENT) retrofit: Retrofit): AnalyticsApi {
        return retrofit.create(AnalyticsApi::class.java)
    }

    /**
     * This has no scope, so each injection builds a new data source; the singleton PushRepo in
     * DataModule asks for one only once.
     */
    @Provides
    fun providePushApi(context: Context, preferenceStore: PreferenceStore, configuration: Configuration, networkConfiguration: NetworkConfiguration,
        @Named(RETROFIT_LITE)
        garteZoApi: GarteZoApi
    ): LitePushRemoteDataSource {
        return LitePushRemoteDataSourceImpl(
            context = context,
            preferenceStore = preferenceStore,
            pushApiLite = garteZoApi,
            networkConfiguration = networkConfiguration,
            configuration = configuration
        )
    }

    companion object {
        const val READ_TIMEOUT_IN_SECONDS: Long = 30
        const val CONNECT_TIMEOUT_IN_SECONDS: Long = 30
        const val RETROFIT_LITE = "retrofitLite"
        const val RETROFIT_CLIENT = "retrofitClient"
    }
}
