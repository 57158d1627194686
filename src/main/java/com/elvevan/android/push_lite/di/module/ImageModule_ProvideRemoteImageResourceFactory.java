/*
 * Turns four providers into one RemoteImageSource. get() fetches each value in turn and hands them
 * to the static provideRemoteImageResource, which calls ImageModule and rejects a null. No source
 * is held between calls, so every get() asks the module again. RemoteImageSource is also one of
 * the three inputs of ImageModule_ProvideImageDownloaderFactory.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a RemoteImageSource from ImageModule, wired with a Context, an OkHttpClient, the
 * Configuration and the EventManager.
 */
public final class ImageModule_ProvideRemoteImageResourceFactory
    implements Factory {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field is typed OkHttpClient. Which client it delivers, this module's or NetworkModule's, is
   * decided by whoever passes the provider to create.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<EventManager> eventManagerProvider;

  public ImageModule_ProvideRemoteImageResourceFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider,
      Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static ImageModule_ProvideRemoteImageResourceFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider,
   Provider<EventManager> eventManagerProvider) {
    return new ImageModule_ProvideRemoteImageResourceFactory(
        module, contextProvider, okHttpClientProvider, configurationProvider, eventManagerProvider);
  }

  /**
   * Needs no factory instance. checkNotNullFromProvides throws a NullPointerException if
   * ImageModule returns null.
   */
  public static RemoteImageSource provideRemoteImageResource(
      ImageModule instance,
      Context context,
      OkHttpClient okHttpClient,
      Configuration configuration,
      EventManager eventManager) {
      RemoteImageSource source = instance.provideRemoteImageResource(context, okHttpClient, configuration, eventManager);
      Preconditions.checkNotNullFromProvides(source);
      return source;
  }

  @Override
  public RemoteImageSource get() {
    // The OkHttpClient is fetched second, after the Context. If building the client throws,
    // Configuration and EventManager are never requested.
    return provideRemoteImageResource(
        module,
        contextProvider.get(),
        okHttpClientProvider.get(),
        configurationProvider.get(),
        eventManagerProvider.get());
  }
}
