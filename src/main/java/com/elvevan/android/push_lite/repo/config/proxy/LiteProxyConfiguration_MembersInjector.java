/*
 * Dagger members injector for LiteProxyConfiguration. injectMembers takes a Configuration from the
 * provider and hands it to the static injectConfiguration, which callers can also use directly
 * with a Configuration they already hold.
 */
package com.elvevan.android.push_lite.repo.config.proxy;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Configuration of an existing LiteProxyConfiguration by a direct field write.
 */
public final class LiteProxyConfiguration_MembersInjector implements MembersInjector<LiteProxyConfiguration> {

    private final Provider<Configuration> configurationProvider;

    public LiteProxyConfiguration_MembersInjector(Provider<Configuration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public static MembersInjector<LiteProxyConfiguration> create(Provider<Configuration> configurationProvider) {
        return new LiteProxyConfiguration_MembersInjector(configurationProvider);
    }

    public static void injectConfiguration(LiteProxyConfiguration liteProxyConfiguration, Configuration configuration) {
        // The field must be reachable from this package for this write to compile.
        liteProxyConfiguration.configuration = configuration;
    }

    public void injectMembers(LiteProxyConfiguration liteProxyConfiguration) {
        // The provider is asked only when injection happens, never when the injector is created.
        injectConfiguration(liteProxyConfiguration, this.configurationProvider.get());
    }
}
