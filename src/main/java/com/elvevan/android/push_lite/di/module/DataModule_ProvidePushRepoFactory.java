/*
 * Supplies a PushRepo by handing a LitePushRemoteDataSource and a PreferenceStore to
 * DataModule.providePushRepo. Each get() pulls both values from their providers and passes them
 * through the static providePushRepo, which rejects a null result. No repository is kept between
 * calls.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource;

import javax.inject.Provider;

public final class DataModule_ProvidePushRepoFactory implements Factory {
  private final DataModule module;

  /**
   * Resolved before preferenceStoreProvider inside get(), which matches the argument order of
   * providePushRepo.
   */
  private final Provider<LitePushRemoteDataSource> pushApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DataModule_ProvidePushRepoFactory(
      DataModule module,
      Provider<LitePushRemoteDataSource> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static DataModule_ProvidePushRepoFactory create(
      DataModule module,
      Provider<LitePushRemoteDataSource> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DataModule_ProvidePushRepoFactory(module, pushApiProvider, preferenceStoreProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds both inputs. If
   * DataModule returns null, checkNotNullFromProvides throws a NullPointerException, so callers
   * never receive a null repository.
   */
  public static PushRepo providePushRepo(
      DataModule instance,
      LitePushRemoteDataSource pushApi,
      PreferenceStore preferenceStore) {
      PushRepo repo = instance.providePushRepo(pushApi, preferenceStore);
      Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }

  @Override
  public PushRepo get() {
    return providePushRepo(module, pushApiProvider.get(), preferenceStoreProvider.get());
  }
}
