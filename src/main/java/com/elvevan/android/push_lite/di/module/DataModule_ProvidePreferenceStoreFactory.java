/*
 * Builds a PreferenceStore from a Context and a PreferenceConfiguration. The configuration is the
 * kind ConfigModule_ProvidePreferencesConfigurationFactory supplies. get() resolves both providers
 * on each call and passes them to DataModule.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceStoreFactory implements Factory {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceConfiguration> configurationProvider;

  public DataModule_ProvidePreferenceStoreFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PreferenceStore get() {
    // The Context is resolved before the configuration. Both are fetched again on every call, and
    // nothing is cached.
    return providePreferenceStore(module, contextProvider.get(), configurationProvider.get());
  }

  public static DataModule_ProvidePreferenceStoreFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceConfiguration> configurationProvider) {
    // Stores the references; neither dependency is requested until get().
    return new DataModule_ProvidePreferenceStoreFactory(module, contextProvider, configurationProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so callers always receive a store.
   */
  public static PreferenceStore providePreferenceStore(DataModule instance, Context context,
      PreferenceConfiguration configuration) {
    PreferenceStore store = instance.providePreferenceStore(context, configuration);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
