/*
 * Supplies an ImageDownloaderRepo that ImageModule assembles from a Context, a LocalImageSource
 * and a RemoteImageSource. ImageModule_ProvideLocalImageResourceFactory and
 * ImageModule_ProvideRemoteImageResourceFactory return those two source types, so a get() here can
 * also set off their module calls, depending on the providers passed to create. Nothing is cached,
 * and each get() builds through the module again.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;

import javax.inject.Provider;

public final class ImageModule_ProvideImageDownloaderFactory
    implements Factory {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalImageSource> localImageSourceProvider;

  private final Provider<RemoteImageSource> remoteImageSourceProvider;

  public ImageModule_ProvideImageDownloaderFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localImageSourceProvider = localImageSourceProvider;
    this.remoteImageSourceProvider = remoteImageSourceProvider;
  }

  public static ImageModule_ProvideImageDownloaderFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    return new ImageModule_ProvideImageDownloaderFactory(
        module, contextProvider, localImageSourceProvider, remoteImageSourceProvider);
  }

  /**
   * Checked with checkNotNullFromProvides, so a null from the module becomes a
   * NullPointerException here rather than reaching the caller.
   */
  public static ImageDownloaderRepo provideImageDownloader(
      ImageModule instance,
      Context context,
      LocalImageSource localImageSource,
      RemoteImageSource remoteImageSource) {
      ImageDownloaderRepo r = instance.provideImageDownloader(context, localImageSource, remoteImageSource);
      Preconditions.checkNotNullFromProvides(r);
    return r;
  }

  @Override
  public ImageDownloaderRepo get() {
    // The providers are read in parameter order: context, local source, remote source.
    return provideImageDownloader(
        module, contextProvider.get(), localImageSourceProvider.get(), remoteImageSourceProvider.get());
  }
}
