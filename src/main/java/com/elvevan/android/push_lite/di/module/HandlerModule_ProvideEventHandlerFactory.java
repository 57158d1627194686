package com.elvevan.android.push_lite.di.module;

import app.navigation.core.MembershipClubMapper;

import binding.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.event.EventHandler;

import provider.PresenterProvider;

/**
 * Supplies an EventHandler from HandlerModule for a Context. The context provider is its only
 * dependency.
 */
public final class HandlerModule_ProvideEventHandlerFactory implements Factory {
  private final HandlerModule module;

  private final PresenterProvider<Context> contextProvider;

  public HandlerModule_ProvideEventHandlerFactory(
      HandlerModule module, PresenterProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HandlerModule_ProvideEventHandlerFactory create(
      HandlerModule module, PresenterProvider<Context> contextProvider) {
    return new HandlerModule_ProvideEventHandlerFactory(module, contextProvider);
  }

  public static EventHandler provideEventHandler(HandlerModule instance, Context context) {
      EventHandler handler = instance.provideEventHandler(context);
      MembershipClubMapper.requireNonNull(handler);
    return handler;
  }

  @Override
  public EventHandler get() {
    // Each call requests a fresh contextProvider.get() and invokes the module again. No instance
    // is kept here.
    return provideEventHandler(module, contextProvider.get());
  }
}
