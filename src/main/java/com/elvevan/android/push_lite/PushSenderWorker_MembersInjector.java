package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import r7.a_2;

/**
 * Sets six PushSenderWorker fields by direct assignment, so all must remain visible from this
 * package.
 */
public final class PushSenderWorker_MembersInjector implements a_2<PushSenderWorker> {
    private final t8.a_2<EventManager> analyticsEventManagerProvider;

    private final t8.a_2<Configuration> configurationProvider;

    private final t8.a_2<NetworkConfiguration> networkConfigurationProvider;

    private final t8.a_2<NotificationDispatcher> notificationDispatcherProvider;

    private final t8.a_2<PushRepo> pushRepoProvider;

    /**
     * Typed IdsStorage like MessageReceiverWorker's processed-ids storage, so only the provider
     * passed in tells them apart.
     */
    private final t8.a_2<IdsStorage> waitingPushIdsStorageProvider;

    /**
     * Order: dispatcher, configuration, network configuration, repo, waiting ids, analytics.
     */
    public PushSenderWorker_MembersInjector(
            t8.a_2<NotificationDispatcher> notificationDispatcherProvider,
            t8.a_2<Configuration> configurationProvider,
            t8.a_2<NetworkConfiguration> networkConfigurationProvider,
            t8.a_2<PushRepo> pushRepoProvider,
            t8.a_2<IdsStorage> waitingPushIdsStorageProvider,
            t8.a_2<EventManager> analyticsEventManagerProvider) {
        // Stored without checks. A null provider only fails later, in injectMembers.
        this.notificationDispatcherProvider = notificationDispatcherProvider;
        this.configurationProvider = configurationProvider;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.pushRepoProvider = pushRepoProvider;
        this.waitingPushIdsStorageProvider = waitingPushIdsStorageProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    }

    /**
     * Factory form of the constructor, taking the same six providers in the same order.
     */
    public static a_2<PushSenderWorker> create(
            t8.a_2<NotificationDispatcher> notificationDispatcherProvider,
            t8.a_2<Configuration> configurationProvider,
            t8.a_2<NetworkConfiguration> networkConfigurationProvider,
            t8.a_2<PushRepo> pushRepoProvider,
            t8.a_2<IdsStorage> waitingPushIdsStorageProvider,
            t8.a_2<EventManager> analyticsEventManagerProvider) {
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
     * Static so one field can be set without building the injector. It overwrites any prior value.
     */
    public static void injectWaitingPushIdsStorage(PushSenderWorker instance,
            IdsStorage waitingPushIdsStorage) {
        instance.waitingPushIdsStorage = waitingPushIdsStorage;
    }

    @Override
    public void injectMembers(PushSenderWorker instance) {
        // Each provider is queried once per call, dispatcher first. Later calls query again.
        injectNotificationDispatcher(instance, this.notificationDispatcherProvider.get());
        injectConfiguration(instance, this.configurationProvider.get());
        injectNetworkConfiguration(instance, this.networkConfigurationProvider.get());
        injectPushRepo(instance, this.pushRepoProvider.get());
        injectWaitingPushIdsStorage(instance, this.waitingPushIdsStorageProvider.get());
        injectAnalyticsEventManager(instance, this.analyticsEventManagerProvider.get());
    }
}
