/*
 * Supplies a TokenController that DataModule builds from a Context, the Configuration, a PushRepo
 * and the EventManager. Each get() resolves the four providers in that order and routes the values
 * through the static provideTokenController, which calls the module and fails on a null result.
 * Nothing is stored between calls.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.tokens.TokenController;

import javax.inject.Provider;

public final class DataModule_ProvideTokenControllerFactory implements Factory {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The provider type matches what DataModule_ProvidePushRepoFactory produces. Whether the same
   * repository comes back on each call depends on the provider handed to create.
   */
  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<EventManager> eventManagerProvider;

  public DataModule_ProvideTokenControllerFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PushRepo> pushRepoProvider,
      Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static DataModule_ProvideTokenControllerFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PushRepo> pushRepoProvider,
      Provider<EventManager> eventManagerProvider) {
    return new DataModule_ProvideTokenControllerFactory(
        module, contextProvider, configurationProvider, pushRepoProvider, eventManagerProvider);
  }

  /**
   * If DataModule returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * letting a null controller reach the caller.
   */
  public static TokenController provideTokenController(
      DataModule instance,
      Context context,
      Configuration configuration,
      PushRepo pushRepo,
      EventManager eventManager) {
      TokenController c = instance.provideTokenController(context, configuration, pushRepo, eventManager);
      Preconditions.checkNotNullFromProvides(c);
    return c;
  }

  @Override
  public TokenController get() {
    // The argument order must match the module method: context, configuration, push repo, event
    // manager.
    return provideTokenController(
        module,
        contextProvider.get(),
        configurationProvider.get(),
        pushRepoProvider.get(),
        eventManagerProvider.get());
  }
}
