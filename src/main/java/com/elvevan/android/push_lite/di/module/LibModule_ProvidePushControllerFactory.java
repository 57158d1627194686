/*
 * Supplies an IPushController by passing a Context and a PushRepo to
 * LibModule.providePushController. get() resolves the Context first, then the repository, and runs
 * both through the static providePushController. That method throws a NullPointerException on a
 * null result. No controller is kept between calls.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import javax.inject.Provider;

public final class LibModule_ProvidePushControllerFactory
    implements Factory {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named pushRepoImplProvider but typed to the PushRepo interface, so any PushRepo binding fits
   * here.
   */
  private final Provider<PushRepo> pushRepoImplProvider;

  public LibModule_ProvidePushControllerFactory(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushRepoImplProvider = pushRepoImplProvider;
  }

  public static LibModule_ProvidePushControllerFactory create(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider) {
    return new LibModule_ProvidePushControllerFactory(module, contextProvider, pushRepoImplProvider);
  }

  public static IPushController providePushController(
      LibModule instance, Context context, PushRepo pushRepo) {
      IPushController c = instance.providePushController(context, pushRepo);
      Preconditions.checkNotNullFromProvides(c);
      return c;
  }

  @Override
  public IPushController get() {
    return providePushController(module, contextProvider.get(), pushRepoImplProvider.get());
  }
}
