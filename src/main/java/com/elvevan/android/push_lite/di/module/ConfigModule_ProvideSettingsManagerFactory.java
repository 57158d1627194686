/*
 * Supplies a PushSettingsManager from ConfigModule using a Context. get() resolves the Context on
 * each call, and the static method serves callers that already hold one.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;

import javax.inject.Provider;

public final class ConfigModule_ProvideSettingsManagerFactory implements Factory {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideSettingsManagerFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSettingsManager get() {
    // Each call asks the provider and the module again; no manager is kept here.
    return provideSettingsManager(module, contextProvider.get());
  }

  public static ConfigModule_ProvideSettingsManagerFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    // Only stores references; the Context is not requested until get() runs.
    return new ConfigModule_ProvideSettingsManagerFactory(module, contextProvider);
  }

  /**
   * A null manager from the module is turned into an immediate NullPointerException.
   */
  public static PushSettingsManager provideSettingsManager(ConfigModule instance, Context context) {
    PushSettingsManager manager = instance.provideSettingsManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
