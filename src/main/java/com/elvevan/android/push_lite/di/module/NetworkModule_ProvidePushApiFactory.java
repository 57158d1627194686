/*
 * Gathers five providers and turns their values into a LitePushRemoteDataSource through
 * NetworkModule. get() fetches them in a fixed order and passes them straight to the static
 * providePushApi, which calls the module and throws a NullPointerException on a null result. The
 * data source type is the first input of DataModule_ProvidePushRepoFactory, so this factory can
 * sit beneath the push repository. GarteZoApi comes from NetworkModule_ProvideGarteZoApiFactory
 * when that is the provider given.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource;
import com.elvevan.android.push_lite.repo.push.remote.api.GarteZoApi;

import javax.inject.Provider;

/**
 * Builds a LitePushRemoteDataSource through NetworkModule. Despite the method name providePushApi,
 * the result is the remote data source. GarteZoApi arrives as one of its five inputs.
 */
public final class NetworkModule_ProvidePushApiFactory
    implements Factory {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * PreferenceStore is also an input of DataModule_ProvidePushRepoFactory. Whether the repository
   * and this data source see the same store depends on the providers wired in.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Configuration and NetworkConfiguration are distinct types, so unlike same-typed inputs they
   * cannot be swapped by mistake in the call to create.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<GarteZoApi> garteZoApiProvider;

  public NetworkModule_ProvidePushApiFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<GarteZoApi> garteZoApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.garteZoApiProvider = garteZoApiProvider;
  }

  public static NetworkModule_ProvidePushApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<GarteZoApi> garteZoApiProvider) {
    return new NetworkModule_ProvidePushApiFactory(
        module,
        contextProvider,
        preferenceStoreProvider,
        configurationProvider,
        networkConfigurationProvider,
        garteZoApiProvider);
  }

  /**
   * Static, so a caller holding all five values can skip the providers. The parameter order, from
   * context through api, must match the module method.
   */
  public static LitePushRemoteDataSource providePushApi(
      NetworkModule instance,
      Context context,
      PreferenceStore preferenceStore,
      Configuration configuration,
      NetworkConfiguration networkConfiguration,
      GarteZoApi api) {
      LitePushRemoteDataSource source = instance.providePushApi(
              context,
              preferenceStore,
              configuration,
              networkConfiguration,
              api);
      Preconditions.checkNotNullFromProvides(source);
      return source;
  }

  @Override
  public LitePushRemoteDataSource get() {
    // Five providers are resolved on every call, with garteZoApiProvider last. This factory keeps
    // no instance of the data source.
    return providePushApi(
        module,
        contextProvider.get(),
        preferenceStoreProvider.get(),
        configurationProvider.get(),
        networkConfigurationProvider.get(),
        garteZoApiProvider.get());
  }
}
