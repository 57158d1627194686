/*
 * Fills the six dependency fields of a PushSenderWorker: notificationDispatcher, configuration,
 * networkConfiguration, pushRepo, waitingPushIdsStorage and analyticsEventManager. Providers are
 * handed in once through the constructor or create and kept as final fields. injectMembers asks
 * each provider for a value and passes it to the matching static inject method, which does a plain
 * field assignment. Those static methods need no provider, so a single field can be set by itself.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import dagger.MembersInjector;

public final class PushSenderWorker_MembersInjector implements MembersInjector<PushSenderWorker> {
    /**
     * Fields are listed alphabetically, while the constructor takes them in the order
     * injectMembers uses: dispatcher first, analytics last.
     */
    private final javax.inject.Provider<EventManager> analyticsEventManagerProvider;

    private final javax.inject.Provider<Configuration> configurationProvider;

    private final javax.inject.Provider<NetworkConfiguration> networkConfigurationProvider;

    private final javax.inject.Provider<NotificationDispatcher> notificationDispatcherProvider;

    private final javax.inject.Provider<PushRepo> pushRepoProvider;

    private final javax.inject.Provider<IdsStorage> waitingPushIdsStorageProvider;

    /**
     * There are six Provider parameters, each with a different type argument, so a reordering
     * mistake shows up at compile time. A null provider is only noticed when injectMembers calls
     * get on it.
     */
    public PushSenderWorker_MembersInjector(
            javax.inject.Provider<NotificationDispatcher> notificationDispatcherProvider,
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<NetworkConfiguration> networkConfigurationProvider,
            javax.inject.Provider<PushRepo> pushRepoProvider,
            javax.inject.Provider<IdsStorage> waitingPushIdsStorageProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider) {
        this.notificationDispatcherProvider = notificationDispatcherProvider;
        this.configurationProvider = configurationProvider;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.pushRepoProvider = pushRepoProvider;
        this.waitingPushIdsStorageProvider = waitingPushIdsStorageProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor and returns the result as
     * MembersInjector<PushSenderWorker>.
     */
    public static MembersInjector<PushSenderWorker> create(
            javax.inject.Provider<NotificationDispatcher> notificationDispatcherProvider,
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<NetworkConfiguration> networkConfigurationProvider,
            javax.inject.Provider<PushRepo> pushRepoProvider,
            javax.inject.Provider<IdsStorage> waitingPushIdsStorageProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider) {
        return new PushSenderWorker_MembersInjector(notificationDispatcherProvider,
                configurationProvider, networkConfigurationProvider, pushRepoProvider,
                waitingPushIdsStorageProvider, analyticsEventManagerProvider);
    }

    public static void injectAnalyticsEventManager(PushSenderWorker instance,
            EventManager analyticsEventManager) {
        instance.analyticsEventManager = analyticsEventManager;
    }

    public static void injectConfiguration(PushSenderWorker instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectNetworkConfiguration(PushSenderWorker instance,
            NetworkConfiguration networkConfiguration) {
        instance.networkConfiguration = networkConfiguration;
    }

    public static void injectNotificationDispatcher(PushSenderWorker instance,
            NotificationDispatcher notificationDispatcher) {
        instance.notificationDispatcher = notificationDispatcher;
    }

    public static void injectPushRepo(PushSenderWorker instance, PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }

    /**
     * waitingPushIdsStorage and MessageReceiverWorker's pushProcessedIdsStorage share the type
     * IdsStorage, so which storage each worker receives depends only on the provider given to its
     * injector.
     */
    public static void injectWaitingPushIdsStorage(PushSenderWorker instance,
            IdsStorage waitingPushIdsStorage) {
        instance.waitingPushIdsStorage = waitingPushIdsStorage;
    }

    @Override
    public void injectMembers(PushSenderWorker instance) {
        // Providers are queried in this order, with one get call each per injectMembers call. With
        // a null instance, the first assignment throws NullPointerException after the dispatcher
        // provider has already been asked, so any side effect of that get has happened.
        injectNotificationDispatcher(instance, this.notificationDispatcherProvider.get());
        injectConfiguration(instance, this.configurationProvider.get());
        injectNetworkConfiguration(instance, this.networkConfigurationProvider.get());
        injectPushRepo(instance, this.pushRepoProvider.get());
        injectWaitingPushIdsStorage(instance, this.waitingPushIdsStorageProvider.get());
        injectAnalyticsEventManager(instance, this.analyticsEventManagerProvider.get());
    }
}
