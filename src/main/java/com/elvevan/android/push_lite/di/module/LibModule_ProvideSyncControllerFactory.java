/*
 * Builds an ISyncController from eight inputs by way of LibModule.provideSyncController. get()
 * resolves every provider in a fixed order and passes the values, unchanged and in the same order,
 * through the static provideSyncController, which calls the module and rejects a null result. One
 * input is an IPushController, a type that LibModule_ProvidePushControllerFactory can supply, so
 * this factory sits above that one and above the PushRepo in the dependency graph. Nothing is
 * cached, and each get() asks the module again.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.sync.ISyncController;

import javax.inject.Provider;

public final class LibModule_ProvideSyncControllerFactory
    implements Factory {
  private final LibModule module;

  private final Provider<PushRepo> pushRepoImplProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration>
      networkConfigurationProvider;

  private final Provider<IPushController> pushControllerProvider;

  /**
   * Two fields share the IdsStorage type, so only their position tells them apart. Swapping
   * waitingPushIdsStorageProvider and pushProcessedIdsStorageProvider in the arguments to create
   * would still compile and would hand each storage the other's role.
   */
  private final Provider<IdsStorage> waitingPushIdsStorageProvider;

  private final Provider<IdsStorage> pushProcessedIdsStorageProvider;

  /**
   * Named analyticsEventManagerProvider here, while the static method calls the same value
   * eventManager. Both refer to the single EventManager argument.
   */
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<Context> contextProvider;

  public LibModule_ProvideSyncControllerFactory(
      LibModule module,
      Provider<PushRepo> pushRepoImplProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IPushController> pushControllerProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider,
      Provider<IdsStorage> pushProcessedIdsStorageProvider,
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.pushRepoImplProvider = pushRepoImplProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.waitingPushIdsStorageProvider = waitingPushIdsStorageProvider;
    this.pushProcessedIdsStorageProvider = pushProcessedIdsStorageProvider;
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static LibModule_ProvideSyncControllerFactory create(
      LibModule module,
      Provider<PushRepo> pushRepoImplProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IPushController> pushControllerProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider,
      Provider<IdsStorage> pushProcessedIdsStorageProvider,
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Context> contextProvider) {
    return new LibModule_ProvideSyncControllerFactory(
        module,
        pushRepoImplProvider,
        configurationProvider,
        networkConfigurationProvider,
        pushControllerProvider,
        waitingPushIdsStorageProvider,
        pushProcessedIdsStorageProvider,
        analyticsEventManagerProvider,
        contextProvider);
  }

  /**
   * The eight parameters mirror the module method exactly. The two IdsStorage parameters must stay
   * in the order waiting, then processed, because the compiler cannot catch a swap. A null return
   * makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static ISyncController provideSyncController(
      LibModule instance,
      PushRepo pushRepoImpl,
      Configuration configuration,
      NetworkConfiguration networkConfiguration,
      IPushController pushController,
      IdsStorage waitingPushIdsStorage,
      IdsStorage pushProcessedIdsStorage,
      EventManager eventManager,
      Context context) {
      ISyncController c = instance.provideSyncController(
        pushRepoImpl,
        configuration,
        networkConfiguration,
        pushController,
        waitingPushIdsStorage,
        pushProcessedIdsStorage,
        eventManager,
        context);
      Preconditions.checkNotNullFromProvides(c);
      return c;
  }

  @Override
  public ISyncController get() {
    // Context is resolved last here, while the other factories in this package that take a Context
    // resolve it first. The order matters only if a provider has side effects or throws, because
    // the earlier providers will already have run.
    return provideSyncController(
        module,
        pushRepoImplProvider.get(),
        configurationProvider.get(),
        networkConfigurationProvider.get(),
        pushControllerProvider.get(),
        waitingPushIdsStorageProvider.get(),
        pushProcessedIdsStorageProvider.get(),
        analyticsEventManagerProvider.get(),
        contextProvider.get());
  }
}
