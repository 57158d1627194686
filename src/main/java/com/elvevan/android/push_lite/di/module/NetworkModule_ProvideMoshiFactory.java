package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

/**
 * Supplies the Moshi from NetworkModule. It has no dependencies, so each get() calls the
 * module again.
 */
public final class NetworkModule_ProvideMoshiFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    Moshi m = instance.provideMoshi();
    Preconditions.checkNotNullFromProvides(m);
    return m;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
