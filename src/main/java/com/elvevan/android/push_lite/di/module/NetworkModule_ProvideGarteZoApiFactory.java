/*
 * Resolves a Retrofit on each get() and hands it to NetworkModule.provideGarteZoApi through the
 * static provideGarteZoApi. That method throws a NullPointerException if the module returns null.
 * No API object is kept here.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import com.elvevan.android.push_lite.repo.push.remote.api.GarteZoApi;

import javax.inject.Provider;

/**
 * Supplies GarteZoApi from NetworkModule using a Retrofit. GarteZoApi is the type that
 * NetworkModule_ProvidePushApiFactory takes as its last input.
 */
public final class NetworkModule_ProvideGarteZoApiFactory
    implements Factory {
  private final NetworkModule module;

  /**
   * This is the only input. If retrofitProvider.get() fails, the exception leaves get() before the
   * module is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGarteZoApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideGarteZoApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGarteZoApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can build the API without a factory
   * instance.
   */
  public static GarteZoApi provideGarteZoApi(NetworkModule instance, Retrofit retrofit) {
    GarteZoApi p = instance.provideGarteZoApi(retrofit);
    Preconditions.checkNotNullFromProvides(p);
    return p;
  }

  @Override
  public GarteZoApi get() {
    return provideGarteZoApi(module, retrofitProvider.get());
  }
}
