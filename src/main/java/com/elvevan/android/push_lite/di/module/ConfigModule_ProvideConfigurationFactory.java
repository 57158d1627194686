/*
 * Supplies a Configuration by taking a Context and an EventManager from their providers and
 * passing both to ConfigModule.provideConfiguration. get() resolves the providers each time it
 * runs. The static provideConfiguration serves callers that already hold the values. Both paths
 * reject a null result.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigurationFactory implements Factory {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventManager> eventManagerProvider;

  public ConfigModule_ProvideConfigurationFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public Configuration get() {
    // Asks both providers again on every call and keeps nothing between calls.
    return provideConfiguration(module, contextProvider.get(), eventManagerProvider.get());
  }

  /**
   * Same as the constructor; stores the references without asking any provider yet.
   */
  public static ConfigModule_ProvideConfigurationFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider) {
    return new ConfigModule_ProvideConfigurationFactory(module, contextProvider, eventManagerProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so callers never receive a null
   * Configuration.
   */
  public static Configuration provideConfiguration(ConfigModule instance, Context context,
      EventManager eventManager) {
    Configuration configuration = instance.provideConfiguration(context, eventManager);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
