/*
 * Supplies a PreferenceConfiguration from ConfigModule using a Context. get() resolves the Context
 * on every call. The static method serves direct callers. A null result is rejected on both paths.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;

import javax.inject.Provider;

public final class ConfigModule_ProvidePreferencesConfigurationFactory implements Factory {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvidePreferencesConfigurationFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceConfiguration get() {
    // Nothing is cached, so each call reaches the module again with a freshly resolved Context.
    return providePreferencesConfiguration(module, contextProvider.get());
  }

  public static ConfigModule_ProvidePreferencesConfigurationFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    // Captures references only; neither the module nor the provider is used until get().
    return new ConfigModule_ProvidePreferencesConfigurationFactory(module, contextProvider);
  }

  /**
   * Fails with a NullPointerException when the module yields null, so a missing configuration
   * surfaces at creation time.
   */
  public static PreferenceConfiguration providePreferencesConfiguration(ConfigModule instance,
      Context context) {
    PreferenceConfiguration configuration = instance.providePreferencesConfiguration(context);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
