/*
 * Wires the data layer of the library graph. It covers the push repository over its remote source
 * and preferences, token handling, and the analytics chain from API through data source and
 * repository to EventManager. It also builds two SharedPreferences-backed stores of push ids.
 * Every binding is a singleton, so each piece is built once per library graph and shared. The push
 * remote source and AnalyticsApi come from NetworkModule.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.analytics.AnalyticsApi
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSourceDefault
import com.elvevan.android.push_lite.analytics.EventLocalMapperDefault
import com.elvevan.android.push_lite.analytics.EventRepo
import com.elvevan.android.push_lite.analytics.EventRepoDefault
import com.elvevan.android.push_lite.analytics.local.EventLocalMapper
import com.elvevan.android.push_lite.analytics.local.EventLocalStore
import com.elvevan.android.push_lite.analytics.local.EventLocalStoreDefault
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.analytics.manager.EventManagerDefault
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.push.LitePushRepoImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.LitePreferenceStore
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorageProcessed
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource
import com.elvevan.android.push_lite.tokens.TokenController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class DataModule {


    /**
     * Being a singleton, it captures one LitePushRemoteDataSource even though that provider has no
     * scope.
     */
    @Provides
    @Singleton
    fun providePushRepo(pushApi: LitePushRemoteDataSource, preferenceStore: PreferenceStore): PushRepo {
        return LitePushRepoImpl(remoteApi = pushApi, localPreferences = preferenceStore)
    }

    @Provides
    @Singleton
    fun providePreferenceStore(context: Context, configuration: PreferenceConfiguration): PreferenceStore {
        return LitePreferenceStore(context, configuration)
    }

    /**
     * TokenController needs PushRepo and EventManager, so both are built first when it is
     * requested.
     */
    @Provides
    @Singleton
    fun provideTokenController(context: Context, configuration: Configuration, pushRepo: PushRepo, eventManager: EventManager): TokenController {
        return TokenController(context, configuration, pushRepo, eventManager)
    }

    /**
     * EventManager is built from EventRepo and the local event store. Configuration, the image
     * sources, token handling and sync all depend on it.
     */
    @Provides
    @Singleton
    fun provideAnalytics(eventRepo: EventRepo, eventLocalStore: EventLocalStore): EventManager {
        return EventManagerDefault(eventRepo, eventLocalStore)
    }

    @Provides
    @Singleton
    fun provideAnalyticsRepo(pushApi: AnalyticsEventDataSource): EventRepo {
        return EventRepoDefault(pushApi)
    }

    /**
     * An anonymous subclass of IdsStorage over its own preferences file; the file name and type
     * string keep its ids apart from the processed store.
     */
    @Provides
    @Singleton
    @Named(PENDING_PROCESSING_PUSH_IDS_STORAGE)
    fun providePendingProcessingStore(context: Context): IdsStorage {
        return object : IdsStorage(
            context.getSharedPreferences(PENDING_PROCESSING_PUSH_IDS_STORAGE_AUTHORITY, Context.MODE_PRIVATE),
            TYPE_PENDING_PROCESSING
        ) {}
    }

    /**
     * Processed ids use the IdsStorageProcessed subclass with a separate file and type.
     */
    @Provides
    @Singleton
    @Named(PENDING_PROCESSED_PUSH_IDS_STORAGE)
    fun provideProcessedStore(context: Context): IdsStorage {
        return IdsStorageProcessed(context.getSharedPreferences(PENDING_PROCESSED_PUSH_IDS_STORAGE_AUTHORITY, Context.MODE_PRIVATE),
            TYPE_PENDING_PROCESSED)
    }

    /**
     * AnalyticsApi comes from NetworkModule, where it is built from the Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideAnalyticsApi(api: AnalyticsApi): AnalyticsEventDataSource {
        return AnalyticsEventDataSourceDefault(api = api)
    }

    @Provides
    @Singleton
    fun provideAnalyticsEventLocalMapper(): EventLocalMapper {
        return EventLocalMapperDefault()
    }

    @Provides
    @Singleton
    fun provideAnalyticsLocalStore(context: Context, eventLocalMapper: EventLocalMapper): EventLocalStore {
        return EventLocalStoreDefault(context, eventLocalMapper)
    }

    companion object {
        const val PENDING_PROCESSED_PUSH_IDS_STORAGE_AUTHORITY = "pendingProcessedPushIdsStorageAuthority"
        const val PENDING_PROCESSING_PUSH_IDS_STORAGE_AUTHORITY = "pendingProcessingPushIdsStorageAuthority"
        const val PENDING_PROCESSING_PUSH_IDS_STORAGE = "PendingProcessingPushIdsStorage"
        const val PENDING_PROCESSED_PUSH_IDS_STORAGE = "PendingProcessedPushIdsStorage"
        const val TYPE_PENDING_PROCESSING = "typePendingProcessing"
        const val TYPE_PENDING_PROCESSED = "typePendingProcessed"
    }

}
