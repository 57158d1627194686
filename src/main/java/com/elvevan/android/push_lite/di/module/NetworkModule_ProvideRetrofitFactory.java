/*
 * Builds the Retrofit instance by delegating to NetworkModule.provideRetrofit. The component calls
 * create once with a module and three Providers, then calls get whenever a Retrofit is needed. get
 * pulls a NetworkConfiguration, an OkHttpClient and a Moshi from the Providers in that order and
 * hands them to the static provideRetrofit, which rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    private final NetworkModule module;

    private final Provider<NetworkConfiguration> networkConfigurationProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Moshi> moshiProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule networkModule, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
        this.module = networkModule;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.clientProvider = clientProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Only stores the arguments, so no dependency is resolved until get is called.
     */
    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule networkModule, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
        return new NetworkModule_ProvideRetrofitFactory(networkModule, networkConfigurationProvider, clientProvider, moshiProvider);
    }

    /**
     * This static form lets callers that already hold the three dependencies build the Retrofit
     * without Providers. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Retrofit provideRetrofit(NetworkModule networkModule, NetworkConfiguration networkConfiguration, OkHttpClient okHttpClient, Moshi moshi) {
        Retrofit retrofit = networkModule.provideRetrofit(networkConfiguration, okHttpClient, moshi);
        // A null from the module fails here with a NullPointerException, not later at the point
        // where the Retrofit is injected.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Nothing is cached in this factory. Each call fetches new values from the Providers and
        // calls the module again, so any single-instance behaviour must come from outside this
        // class.
        return provideRetrofit(this.module, this.networkConfigurationProvider.get(), this.clientProvider.get(), this.moshiProvider.get());
    }
}
