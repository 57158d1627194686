/*
 * Supplies an EventHandler by passing a Context to HandlerModule.provideEventHandler. Each get()
 * fetches the Context and calls the module again, so this factory holds no handler of its own.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.event.EventHandler;

import javax.inject.Provider;

public final class HandlerModule_ProvideEventHandlerFactory implements Factory {
  private final HandlerModule module;

  private final Provider<Context> contextProvider;

  public HandlerModule_ProvideEventHandlerFactory(
      HandlerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HandlerModule_ProvideEventHandlerFactory create(
      HandlerModule module, Provider<Context> contextProvider) {
    return new HandlerModule_ProvideEventHandlerFactory(module, contextProvider);
  }

  /**
   * A null handler from the module makes checkNotNullFromProvides throw a NullPointerException
   * before anything is returned.
   */
  public static EventHandler provideEventHandler(HandlerModule instance, Context context) {
      EventHandler handler = instance.provideEventHandler(context);
      Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }

  @Override
  public EventHandler get() {
    return provideEventHandler(module, contextProvider.get());
  }
}
