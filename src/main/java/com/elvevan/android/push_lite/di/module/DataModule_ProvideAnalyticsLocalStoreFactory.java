/*
 * Builds the EventLocalStore from a Context and an EventLocalMapper, the local half of the inputs
 * DataModule_ProvideAnalyticsFactory needs for an EventManager. get() resolves both providers on
 * each call and delegates to DataModule.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.local.EventLocalMapper;
import com.elvevan.android.push_lite.analytics.local.EventLocalStore;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsLocalStoreFactory implements Factory {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventLocalMapper> eventLocalMapperProvider;

  public DataModule_ProvideAnalyticsLocalStoreFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<EventLocalMapper> eventLocalMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventLocalMapperProvider = eventLocalMapperProvider;
  }

  @Override
  public EventLocalStore get() {
    // The Context is resolved before the mapper. Every call repeats both lookups, and the store is
    // not cached here.
    return provideAnalyticsLocalStore(module, contextProvider.get(), eventLocalMapperProvider.get());
  }

  public static DataModule_ProvideAnalyticsLocalStoreFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<EventLocalMapper> eventLocalMapperProvider) {
    // Keeps the references only; no provider is resolved until get().
    return new DataModule_ProvideAnalyticsLocalStoreFactory(module, contextProvider, eventLocalMapperProvider);
  }

  /**
   * A null store from the module is rejected immediately with a NullPointerException.
   */
  public static EventLocalStore provideAnalyticsLocalStore(DataModule instance, Context context,
      EventLocalMapper mapper) {
    EventLocalStore store = instance.provideAnalyticsLocalStore(context, mapper);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
