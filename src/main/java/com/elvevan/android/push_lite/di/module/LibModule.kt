/*
 * Supplies the base bindings of the library graph: the context every other module receives, the
 * inner push controller, and the sync controller. The sync controller ties together the push
 * repository, both configurations, both push-id stores and analytics. All three bindings are
 * singletons per library graph.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.InnerPushControllerImpl
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.sync.ISyncController
import com.elvevan.android.push_lite.sync.SyncController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The context given here is the application context DaggerInjector passes.
 */
@Module
class LibModule(private val context: Context) {


    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }


    @Provides
    @Singleton
    fun providePushController(context: Context, pushRepoImpl: PushRepo): IPushController {
        return InnerPushControllerImpl(context, pushRepoImpl)
    }

    /**
     * Both id stores share the IdsStorage type, so only the qualifiers and the positional order in
     * the SyncController call decide which store is which. Swapping the two arguments would still
     * compile.
     */
    @Provides
    @Singleton
    fun provideSyncController(
        pushRepoImpl: PushRepo,
        configuration: Configuration,
        networkConfiguration: NetworkConfiguration,
        pushController: IPushController,
        @Named(DataModule.PENDING_PROCESSING_PUSH_IDS_STORAGE)
        waitingPushIdsStorage: IdsStorage,
        @Named(DataModule.PENDING_PROCESSED_PUSH_IDS_STORAGE)
        pushProcessedIdsStorage: IdsStorage,
        analyticsEventManager: EventManager,
        context: Context
    ): ISyncController {
        return SyncController(
            pushRepoImpl,
            configuration,
            networkConfiguration,
            pushController,
            waitingPushIdsStorage,
            pushProcessedIdsStorage,
            analyticsEventManager, context
        )
    }
}
