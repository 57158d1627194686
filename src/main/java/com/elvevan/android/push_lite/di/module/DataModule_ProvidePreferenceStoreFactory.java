package com.elvevan.android.push_lite.di.module;

import app.navigation.core.MembershipClubMapper;

import factory.ClubSpaViewModel;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import provider.PresenterProvider;

/**
 * Builds the PreferenceStore from a Context and a PreferenceConfiguration, where the latter comes
 * from ConfigModule. Each get() calls both providers and the module again.
 */
public final class DataModule_ProvidePreferenceStoreFactory implements ClubSpaViewModel {
  private final DataModule module;

  private final PresenterProvider<Context> contextProvider;

  private final PresenterProvider<PreferenceConfiguration> configurationProvider;

  public DataModule_ProvidePreferenceStoreFactory(DataModule module,
      PresenterProvider<Context> contextProvider,
      PresenterProvider<PreferenceConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PreferenceStore get() {
    // The context is requested before the configuration because Java evaluates arguments from left
    // to right.
    return providePreferenceStore(module, contextProvider.get(), configurationProvider.get());
  }

  public static DataModule_ProvidePreferenceStoreFactory create(DataModule module,
      PresenterProvider<Context> contextProvider,
      PresenterProvider<PreferenceConfiguration> configurationProvider) {
    return new DataModule_ProvidePreferenceStoreFactory(module, contextProvider, configurationProvider);
  }

  /**
   * Static entry for callers that already hold both arguments. The store from the module is passed
   * through checkNotNullFromProvides before it is returned.
   */
  public static PreferenceStore providePreferenceStore(DataModule instance, Context context,
      PreferenceConfiguration configuration) {
    PreferenceStore store = instance.providePreferenceStore(context, configuration);
    MembershipClubMapper.checkNotNullFromProvides(store);
    return store;
  }
}
