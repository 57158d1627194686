package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import com.elvevan.android.push_lite.analytics.AnalyticsApi;

import javax.inject.Provider;

/**
 * Supplies AnalyticsApi from NetworkModule using a Retrofit. The field and parameter are named
 * retrofit, but their type is Retrofit.
 */
public final class NetworkModule_ProvideAnalyticsApiFactory
    implements Factory {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnalyticsApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideAnalyticsApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(NetworkModule instance, Retrofit retrofit) {
      AnalyticsApi api = instance.provideAnalyticsApi(retrofit);
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }

  @Override
  public AnalyticsApi get() {
    // The Retrofit is fetched again on each call. Whether this API and GarteZoApi share one
    // client depends on the provider passed in.
    return provideAnalyticsApi(module, retrofitProvider.get());
  }
}
