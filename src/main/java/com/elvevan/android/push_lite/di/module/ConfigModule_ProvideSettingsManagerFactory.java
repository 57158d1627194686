package com.elvevan.android.push_lite.di.module;

import app.navigation.core.MembershipClubMapper;

import factory.ClubSpaViewModel;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;

import provider.PresenterProvider;

/**
 * Builds a PushSettingsManager from a Context through ConfigModule. Every get() asks the module
 * again, and no instance is kept here.
 */
public final class ConfigModule_ProvideSettingsManagerFactory implements ClubSpaViewModel {
  private final ConfigModule module;

  private final PresenterProvider<Context> contextProvider;

  public ConfigModule_ProvideSettingsManagerFactory(ConfigModule module,
      PresenterProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSettingsManager get() {
    return provideSettingsManager(module, contextProvider.get());
  }

  public static ConfigModule_ProvideSettingsManagerFactory create(ConfigModule module,
      PresenterProvider<Context> contextProvider) {
    return new ConfigModule_ProvideSettingsManagerFactory(module, contextProvider);
  }

  /**
   * The caller supplies the Context directly. The manager returned by the module is passed to
   * checkNotNullFromProvides first.
   */
  public static PushSettingsManager provideSettingsManager(ConfigModule instance, Context context) {
    PushSettingsManager manager = instance.provideSettingsManager(context);
    MembershipClubMapper.checkNotNullFromProvides(manager);
    return manager;
  }
}
