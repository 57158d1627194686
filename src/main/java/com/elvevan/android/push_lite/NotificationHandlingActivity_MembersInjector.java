/*
 * Sets the single configuration field of a NotificationHandlingActivity from a stored javax.inject
 * provider, calling get once per injectMembers call.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;

public final class NotificationHandlingActivity_MembersInjector implements MembersInjector<NotificationHandlingActivity> {
    private final javax.inject.Provider<Configuration> configurationProvider;

    public NotificationHandlingActivity_MembersInjector(
            javax.inject.Provider<Configuration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public static MembersInjector<NotificationHandlingActivity> create(
            javax.inject.Provider<Configuration> configurationProvider) {
        return new NotificationHandlingActivity_MembersInjector(configurationProvider);
    }

    /**
     * Assigns directly with no null check, so it can set the field without any provider, and a
     * null configuration is stored as is.
     */
    public static void injectConfiguration(NotificationHandlingActivity instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    @Override
    public void injectMembers(NotificationHandlingActivity instance) {
        injectConfiguration(instance, this.configurationProvider.get());
    }
}
