/*
 * Supplies a NetworkConfiguration built by ConfigModule from a Context. get() pulls the Context
 * from its provider each time, and the static method serves callers that already hold one.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;

import javax.inject.Provider;

public final class ConfigModule_ProvideNetworkConfigurationFactory implements Factory {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideNetworkConfigurationFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConfiguration get() {
    // The provider is consulted on each call; the result is not stored.
    return provideNetworkConfiguration(module, contextProvider.get());
  }

  public static ConfigModule_ProvideNetworkConfigurationFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    // Stores the module and provider only; no Context is requested until get().
    return new ConfigModule_ProvideNetworkConfigurationFactory(module, contextProvider);
  }

  /**
   * A null from the module fails with a NullPointerException here, not later in the caller.
   */
  public static NetworkConfiguration provideNetworkConfiguration(ConfigModule instance,
      Context context) {
    NetworkConfiguration configuration = instance.provideNetworkConfiguration(context);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
