package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;

import r7.a_2;

/**
 * Sets only the configuration field, which must stay accessible from this package.
 */
public final class NotificationHandlingActivity_MembersInjector implements a_2<NotificationHandlingActivity> {
    private final t8.a_2<Configuration> configurationProvider;

    public NotificationHandlingActivity_MembersInjector(
            t8.a_2<Configuration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public static a_2<NotificationHandlingActivity> create(
            t8.a_2<Configuration> configurationProvider) {
        return new NotificationHandlingActivity_MembersInjector(configurationProvider);
    }

    public static void injectConfiguration(NotificationHandlingActivity instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    @Override
    public void injectMembers(NotificationHandlingActivity instance) {
        // Fetches from the provider on every call. A null provider throws NullPointerException
        // here.
        injectConfiguration(instance, this.configurationProvider.get());
    }
}
