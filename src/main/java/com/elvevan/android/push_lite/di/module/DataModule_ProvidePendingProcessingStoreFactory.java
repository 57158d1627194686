/*
 * Supplies the IdsStorage for pending processing from DataModule and a Context.
 * DataModule_ProvideProcessedStoreFactory yields the same type from a different module method, so
 * the two are told apart only by which factory is used.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import javax.inject.Provider;

public final class DataModule_ProvidePendingProcessingStoreFactory implements Factory {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePendingProcessingStoreFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdsStorage get() {
    // The Context provider is consulted each call; no storage is kept between calls.
    return providePendingProcessingStore(module, contextProvider.get());
  }

  public static DataModule_ProvidePendingProcessingStoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    // Only captures the module and provider.
    return new DataModule_ProvidePendingProcessingStoreFactory(module, contextProvider);
  }

  /**
   * A null storage from providePendingProcessingStore fails here with a NullPointerException.
   */
  public static IdsStorage providePendingProcessingStore(DataModule instance, Context context) {
    IdsStorage storage = instance.providePendingProcessingStore(context);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
