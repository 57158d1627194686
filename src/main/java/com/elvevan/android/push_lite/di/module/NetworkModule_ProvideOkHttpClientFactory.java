package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import http.HttpClient;

/**
 * Supplies NetworkModule's HttpClient. This factory is separate from ImageModule's, so the two
 * clients are the same object only if both modules return one.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static HttpClient provideOkHttpClient(NetworkModule instance) {
      HttpClient okHttpClient = instance.provideOkHttpClient();
      Preconditions.checkNotNullFromProvides(okHttpClient);
      return okHttpClient;
  }

  @Override
  public HttpClient get() {
    return provideOkHttpClient(module);
  }
}
