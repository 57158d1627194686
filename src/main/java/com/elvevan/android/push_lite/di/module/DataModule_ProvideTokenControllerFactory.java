package com.elvevan.android.push_lite.di.module;

import app.navigation.core.MembershipClubMapper;

import binding.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.tokens.TokenController;

import provider.PresenterProvider;

/**
 * Supplies a TokenController built by DataModule from a context, a configuration, the push repo
 * and the event manager. Nothing is cached here.
 */
public final class DataModule_ProvideTokenControllerFactory implements Factory {
  private final DataModule module;

  private final PresenterProvider<Context> contextProvider;

  private final PresenterProvider<Configuration> configurationProvider;

  private final PresenterProvider<PushRepo> pushRepoProvider;

  private final PresenterProvider<EventManager> eventManagerProvider;

  public DataModule_ProvideTokenControllerFactory(
      DataModule module,
      PresenterProvider<Context> contextProvider,
      PresenterProvider<Configuration> configurationProvider,
      PresenterProvider<PushRepo> pushRepoProvider,
      PresenterProvider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static DataModule_ProvideTokenControllerFactory create(
      DataModule module,
      PresenterProvider<Context> contextProvider,
      PresenterProvider<Configuration> configurationProvider,
      PresenterProvider<PushRepo> pushRepoProvider,
      PresenterProvider<EventManager> eventManagerProvider) {
    return new DataModule_ProvideTokenControllerFactory(
        module, contextProvider, configurationProvider, pushRepoProvider, eventManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all four
   * dependencies. The module receives them in this same order.
   */
  public static TokenController provideTokenController(
      DataModule instance,
      Context context,
      Configuration configuration,
      PushRepo pushRepo,
      EventManager eventManager) {
      TokenController c = instance.provideTokenController(context, configuration, pushRepo, eventManager);
      MembershipClubMapper.requireNonNull(c);
    return c;
  }

  @Override
  public TokenController get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and
    // eventManagerProvider last. Any provider side effects happen in that order.
    return provideTokenController(
        module,
        contextProvider.get(),
        configurationProvider.get(),
        pushRepoProvider.get(),
        eventManagerProvider.get());
  }
}
