/*
 * Supplies the EventLocalMapper that DataModule_ProvideAnalyticsLocalStoreFactory feeds into the
 * local event store. It needs no other input, so get() simply calls the module.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.analytics.local.EventLocalMapper;

public final class DataModule_ProvideAnalyticsEventLocalMapperFactory implements Factory {
  private final DataModule module;

  public DataModule_ProvideAnalyticsEventLocalMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EventLocalMapper get() {
    // Calls the module on each request; whether instances repeat depends solely on DataModule.
    return provideAnalyticsEventLocalMapper(module);
  }

  public static DataModule_ProvideAnalyticsEventLocalMapperFactory create(DataModule module) {
    return new DataModule_ProvideAnalyticsEventLocalMapperFactory(module);
  }

  /**
   * A null mapper from the module fails here with a NullPointerException.
   */
  public static EventLocalMapper provideAnalyticsEventLocalMapper(DataModule instance) {
    EventLocalMapper mapper = instance.provideAnalyticsEventLocalMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
