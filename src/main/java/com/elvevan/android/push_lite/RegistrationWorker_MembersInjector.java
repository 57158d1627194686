/*
 * Sets the four dependency fields of a RegistrationWorker: configuration, pushRepo,
 * analyticsEventManager and tokenController. The stored providers are read only inside
 * injectMembers. It calls get on each in constructor order and assigns the results through the
 * static inject methods, which also work on their own without any provider.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.tokens.TokenController;

import dagger.MembersInjector;

public final class RegistrationWorker_MembersInjector implements MembersInjector<RegistrationWorker> {
    private final javax.inject.Provider<EventManager> analyticsEventManagerProvider;

    private final javax.inject.Provider<Configuration> configurationProvider;

    private final javax.inject.Provider<PushRepo> pushRepoProvider;

    private final javax.inject.Provider<TokenController> tokenControllerProvider;

    /**
     * Each parameter is a Provider with a different type argument, so arguments in the wrong order
     * fail to compile; null providers are not checked here.
     */
    public RegistrationWorker_MembersInjector(
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<PushRepo> pushRepoProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider,
            javax.inject.Provider<TokenController> tokenControllerProvider) {
        this.configurationProvider = configurationProvider;
        this.pushRepoProvider = pushRepoProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
        this.tokenControllerProvider = tokenControllerProvider;
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static MembersInjector<RegistrationWorker> create(
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<PushRepo> pushRepoProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider,
            javax.inject.Provider<TokenController> tokenControllerProvider) {
        return new RegistrationWorker_MembersInjector(configurationProvider, pushRepoProvider,
                analyticsEventManagerProvider, tokenControllerProvider);
    }

    public static void injectAnalyticsEventManager(RegistrationWorker instance,
            EventManager analyticsEventManager) {
        instance.analyticsEventManager = analyticsEventManager;
    }

    public static void injectConfiguration(RegistrationWorker instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPushRepo(RegistrationWorker instance, PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }

    /**
     * Plain assignment; calling it again replaces the earlier tokenController.
     */
    public static void injectTokenController(RegistrationWorker instance,
            TokenController tokenController) {
        instance.tokenController = tokenController;
    }

    @Override
    public void injectMembers(RegistrationWorker instance) {
        // Every run makes a fresh get call on each provider. Whether one PushRepo or
        // TokenController is shared between workers depends on the providers, and null values are
        // assigned unchecked.
        injectConfiguration(instance, this.configurationProvider.get());
        injectPushRepo(instance, this.pushRepoProvider.get());
        injectAnalyticsEventManager(instance, this.analyticsEventManagerProvider.get());
        injectTokenController(instance, this.tokenControllerProvider.get());
    }
}
