/*
 * Wraps an AnalyticsEventDataSource into an EventRepo through DataModule. The repo then feeds
 * DataModule_ProvideAnalyticsFactory. The provider field named pushApiProvider supplies that data
 * source.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;
import com.elvevan.android.push_lite.analytics.EventRepo;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsRepoFactory implements Factory {
  private final DataModule module;

  private final Provider<AnalyticsEventDataSource> pushApiProvider;

  public DataModule_ProvideAnalyticsRepoFactory(DataModule module,
      Provider<AnalyticsEventDataSource> pushApiProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public EventRepo get() {
    // The data source is resolved from pushApiProvider on every call; the repo is not stored.
    return provideAnalyticsRepo(module, pushApiProvider.get());
  }

  public static DataModule_ProvideAnalyticsRepoFactory create(DataModule module,
      Provider<AnalyticsEventDataSource> pushApiProvider) {
    // Stores references only; the data source is not requested yet.
    return new DataModule_ProvideAnalyticsRepoFactory(module, pushApiProvider);
  }

  /**
   * Fails with a NullPointerException when the module returns a null repo.
   */
  public static EventRepo provideAnalyticsRepo(DataModule instance,
      AnalyticsEventDataSource dataSource) {
    EventRepo repo = instance.provideAnalyticsRepo(dataSource);
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
