package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient built by ImageModule. It takes no dependencies, so each get() asks the
 * module directly.
 */
public final class ImageModule_ProvideOkHttpClientFactory implements Factory {
  private final ImageModule module;

  public ImageModule_ProvideOkHttpClientFactory(ImageModule module) {
    this.module = module;
  }

  public static ImageModule_ProvideOkHttpClientFactory create(ImageModule module) {
    return new ImageModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ImageModule instance) {
      OkHttpClient cl = instance.provideOkHttpClient();
      Preconditions.checkNotNullFromProvides(cl);
      return cl;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
