/*
 * Supplies a LocalImageSource from ImageModule, using a Context and the EventManager. get()
 * resolves both providers and passes the values through the static provideLocalImageResource,
 * which refuses a null result. Each call asks the module again instead of reusing an earlier
 * source.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.image.LocalImageSource;

import javax.inject.Provider;

public final class ImageModule_ProvideLocalImageResourceFactory
    implements Factory {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  /**
   * The remote image, token and sync factories also request the EventManager type. Whether they
   * all see one instance is set by the provider passed in.
   */
  private final Provider<EventManager> eventManagerProvider;

  public ImageModule_ProvideLocalImageResourceFactory(
      ImageModule module,
      Provider<Context> contextProvider,
   Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static ImageModule_ProvideLocalImageResourceFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ImageModule_ProvideLocalImageResourceFactory(
            module, contextProvider, eventManagerProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException at this point.
   */
  public static LocalImageSource provideLocalImageResource(
      ImageModule instance, Context context, EventManager eventManager) {
      LocalImageSource source = instance.provideLocalImageResource(context, eventManager);
      Preconditions.checkNotNullFromProvides(source);
      return source;
  }

  @Override
  public LocalImageSource get() {
    return provideLocalImageResource(module, contextProvider.get(), eventManagerProvider.get());
  }
}
