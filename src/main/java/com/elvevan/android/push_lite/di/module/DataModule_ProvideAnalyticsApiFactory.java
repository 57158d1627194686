/*
 * Turns an AnalyticsApi into an AnalyticsEventDataSource through DataModule. That data source is
 * in turn what DataModule_ProvideAnalyticsRepoFactory takes to build an EventRepo. get() resolves
 * the API from its provider on every call.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.analytics.AnalyticsApi;
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsApiFactory implements Factory {
  private final DataModule module;

  private final Provider<AnalyticsApi> apiProvider;

  public DataModule_ProvideAnalyticsApiFactory(DataModule module,
      Provider<AnalyticsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AnalyticsEventDataSource get() {
    // The API provider is consulted each time; the returned source is not cached.
    return provideAnalyticsApi(module, apiProvider.get());
  }

  public static DataModule_ProvideAnalyticsApiFactory create(DataModule module,
      Provider<AnalyticsApi> apiProvider) {
    // Stores the module and provider without resolving the API.
    return new DataModule_ProvideAnalyticsApiFactory(module, apiProvider);
  }

  /**
   * Rejects a null data source from the module with a NullPointerException.
   */
  public static AnalyticsEventDataSource provideAnalyticsApi(DataModule instance,
      AnalyticsApi api) {
    AnalyticsEventDataSource source = instance.provideAnalyticsApi(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
