/*
 * Fills the four dependency fields of a MessageReadWorker from javax.inject providers. The
 * constructor or create stores one provider per dependency. injectMembers then calls get on each
 * provider and writes the results through the static inject methods, which can also be called
 * alone to set a single field without any provider. The worker's fields must be visible from this
 * package for those assignments to compile.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;

public final class MessageReadWorker_MembersInjector implements MembersInjector<MessageReadWorker> {
    /**
     * Fields are declared alphabetically but assigned in constructor parameter order. Each
     * Provider has a distinct type argument, so passing providers in the wrong order does not
     * compile.
     */
    private final javax.inject.Provider<EventManager> analyticsEventManagerProvider;

    private final javax.inject.Provider<Configuration> configurationProvider;

    private final javax.inject.Provider<NetworkConfiguration> networkConfigurationProvider;

    private final javax.inject.Provider<PushRepo> pushRepoProvider;

    public MessageReadWorker_MembersInjector(javax.inject.Provider<PushRepo> pushRepoProvider,
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<NetworkConfiguration> networkConfigurationProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider) {
        this.pushRepoProvider = pushRepoProvider;
        this.configurationProvider = configurationProvider;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    }

    /**
     * Same as the constructor, but the result is typed as the MembersInjector interface.
     */
    public static MembersInjector<MessageReadWorker> create(
            javax.inject.Provider<PushRepo> pushRepoProvider,
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<NetworkConfiguration> networkConfigurationProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider) {
        return new MessageReadWorker_MembersInjector(pushRepoProvider, configurationProvider,
                networkConfigurationProvider, analyticsEventManagerProvider);
    }

    public static void injectAnalyticsEventManager(MessageReadWorker instance,
            EventManager analyticsEventManager) {
        instance.analyticsEventManager = analyticsEventManager;
    }

    public static void injectConfiguration(MessageReadWorker instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectNetworkConfiguration(MessageReadWorker instance,
            NetworkConfiguration networkConfiguration) {
        instance.networkConfiguration = networkConfiguration;
    }

    public static void injectPushRepo(MessageReadWorker instance, PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }

    @Override
    public void injectMembers(MessageReadWorker instance) {
        // get is called again on every injectMembers call, so whether two workers share an
        // instance depends on the providers' bindings; a null result is stored as is.
        injectPushRepo(instance, this.pushRepoProvider.get());
        injectConfiguration(instance, this.configurationProvider.get());
        injectNetworkConfiguration(instance, this.networkConfigurationProvider.get());
        injectAnalyticsEventManager(instance, this.analyticsEventManagerProvider.get());
    }
}
