/*
 * Supplies the IdsStorage for processed items from DataModule and a Context. It shares the return
 * type with the pending processing factory but calls provideProcessedStore instead.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import javax.inject.Provider;

public final class DataModule_ProvideProcessedStoreFactory implements Factory {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideProcessedStoreFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdsStorage get() {
    // Resolves the Context afresh on each call and keeps no storage.
    return provideProcessedStore(module, contextProvider.get());
  }

  public static DataModule_ProvideProcessedStoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    // Captures references only; no Context is requested at creation.
    return new DataModule_ProvideProcessedStoreFactory(module, contextProvider);
  }

  /**
   * A null storage from the module is turned into an immediate NullPointerException.
   */
  public static IdsStorage provideProcessedStore(DataModule instance, Context context) {
    IdsStorage storage = instance.provideProcessedStore(context);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
