package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Supplies NetworkModule's OkHttpClient. This factory is separate from ImageModule's, so the two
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

  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
      OkHttpClient okHttpClient = instance.provideOkHttpClient();
      Preconditions.checkNotNullFromProvides(okHttpClient);
      return okHttpClient;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
