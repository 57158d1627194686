/*
 * Builds the EventManager at the end of the analytics chain. It combines an EventRepo, which
 * ultimately comes from an AnalyticsApi, with an EventLocalStore built from a Context and an
 * EventLocalMapper. get() resolves both providers on every call and passes them to
 * DataModule.provideAnalytics, and the static method serves callers that already hold both values.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.analytics.EventRepo;
import com.elvevan.android.push_lite.analytics.local.EventLocalStore;
import com.elvevan.android.push_lite.analytics.manager.EventManager;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsFactory implements Factory {
  private final DataModule module;

  private final Provider<EventRepo> eventRepoProvider;

  private final Provider<EventLocalStore> eventLocalStoreProvider;

  public DataModule_ProvideAnalyticsFactory(DataModule module,
      Provider<EventRepo> eventRepoProvider,
      Provider<EventLocalStore> eventLocalStoreProvider) {
    this.module = module;
    this.eventRepoProvider = eventRepoProvider;
    this.eventLocalStoreProvider = eventLocalStoreProvider;
  }

  @Override
  public EventManager get() {
    // The repo provider is asked before the local store provider. Both are asked again on every
    // call and nothing is kept.
    return provideAnalytics(module, eventRepoProvider.get(), eventLocalStoreProvider.get());
  }

  public static DataModule_ProvideAnalyticsFactory create(DataModule module,
      Provider<EventRepo> eventRepoProvider,
      Provider<EventLocalStore> eventLocalStoreProvider) {
    // Stores the references; neither provider is resolved at creation.
    return new DataModule_ProvideAnalyticsFactory(module, eventRepoProvider, eventLocalStoreProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so an EventManager obtained here
   * is never null.
   */
  public static EventManager provideAnalytics(DataModule instance, EventRepo eventRepo,
      EventLocalStore eventLocalStore) {
    EventManager manager = instance.provideAnalytics(eventRepo, eventLocalStore);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
