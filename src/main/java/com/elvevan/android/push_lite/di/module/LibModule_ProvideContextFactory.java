/*
 * Supplies the Context returned by LibModule.provideContext and takes no inputs. Each get() calls
 * the module again, and checkNotNullFromProvides turns a null Context into a NullPointerException.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

public final class LibModule_ProvideContextFactory implements Factory {
  private final LibModule module;

  public LibModule_ProvideContextFactory(LibModule module) {
    this.module = module;
  }

  public static LibModule_ProvideContextFactory create(LibModule module) {
    return new LibModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LibModule instance) {
      Context context = instance.provideContext();
      Preconditions.checkNotNullFromProvides(context);
    return context;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
