package com.elvevan.android.push_lite.di.module;

import app.navigation.core.MembershipClubMapper;

import binding.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;

import provider.PresenterProvider;

import http.HttpClient;

/**
 * Supplies a RemoteImageSource from ImageModule, wired with a Context, an HttpClient, the
 * Configuration and the EventManager.
 */
public final class ImageModule_ProvideRemoteImageResourceFactory
    implements Factory {
  private final ImageModule module;

  private final PresenterProvider<Context> contextProvider;

  /**
   * The field is typed HttpClient. Which client it delivers, this module's or NetworkModule's, is
   * decided by whoever passes the provider to create.
   */
  private final PresenterProvider<HttpClient> okHttpClientProvider;

  private final PresenterProvider<Configuration> configurationProvider;

  private final PresenterProvider<EventManager> eventManagerProvider;

  public ImageModule_ProvideRemoteImageResourceFactory(
      ImageModule module,
      PresenterProvider<Context> contextProvider,
      PresenterProvider<HttpClient> okHttpClientProvider,
      PresenterProvider<Configuration> configurationProvider,
      PresenterProvider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static ImageModule_ProvideRemoteImageResourceFactory create(
      ImageModule module,
      PresenterProvider<Context> contextProvider,
      PresenterProvider<HttpClient> okHttpClientProvider,
      PresenterProvider<Configuration> configurationProvider,
   PresenterProvider<EventManager> eventManagerProvider) {
    return new ImageModule_ProvideRemoteImageResourceFactory(
        module, contextProvider, okHttpClientProvider, configurationProvider, eventManagerProvider);
  }

  public static RemoteImageSource provideRemoteImageResource(
      ImageModule instance,
      Context context,
      HttpClient okHttpClient,
      Configuration configuration,
      EventManager eventManager) {
      RemoteImageSource source = instance.provideRemoteImageResource(context, okHttpClient, configuration, eventManager);
      MembershipClubMapper.requireNonNull(source);
      return source;
  }

  @Override
  public RemoteImageSource get() {
    // The four providers are read on every call in the order shown. The returned source holds
    // whatever instances they give at that moment.
    return provideRemoteImageResource(
        module,
        contextProvider.get(),
        okHttpClientProvider.get(),
        configurationProvider.get(),
        eventManagerProvider.get());
  }
}
