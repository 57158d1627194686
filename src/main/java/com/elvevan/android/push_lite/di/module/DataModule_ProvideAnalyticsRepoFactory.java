package com.elvevan.android.push_lite.di.module;

import app.navigation.core.MembershipClubMapper;

import factory.ClubSpaViewModel;

import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;
import com.elvevan.android.push_lite.analytics.EventRepo;

import provider.PresenterProvider;

/**
 * Builds the EventRepo from an AnalyticsEventDataSource. Despite its name, pushApiProvider
 * supplies that data source, which comes from the analytics API factory.
 */
public final class DataModule_ProvideAnalyticsRepoFactory implements ClubSpaViewModel {
  private final DataModule module;

  private final PresenterProvider<AnalyticsEventDataSource> pushApiProvider;

  public DataModule_ProvideAnalyticsRepoFactory(DataModule module,
      PresenterProvider<AnalyticsEventDataSource> pushApiProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public EventRepo get() {
    return provideAnalyticsRepo(module, pushApiProvider.get());
  }

  public static DataModule_ProvideAnalyticsRepoFactory create(DataModule module,
      PresenterProvider<AnalyticsEventDataSource> pushApiProvider) {
    return new DataModule_ProvideAnalyticsRepoFactory(module, pushApiProvider);
  }

  /**
   * Lets a caller pass a ready data source instead of a provider. The module's repo goes through
   * checkNotNullFromProvides on return.
   */
  public static EventRepo provideAnalyticsRepo(DataModule instance,
      AnalyticsEventDataSource dataSource) {
    EventRepo repo = instance.provideAnalyticsRepo(dataSource);
    MembershipClubMapper.checkNotNullFromProvides(repo);
    return repo;
  }
}
