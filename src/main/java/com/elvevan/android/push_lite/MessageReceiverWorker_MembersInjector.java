/*
 * Sets four fields of a MessageReceiverWorker: configuration, pushProcessedIdsStorage,
 * analyticsEventManager and syncController. Each provider is kept from construction. injectMembers
 * pulls one value from each, in constructor order, and assigns it through the matching static
 * inject method. Those static methods set one field each and need no provider, so callers can also
 * set a field directly.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.sync.ISyncController;

import dagger.MembersInjector;

public final class MessageReceiverWorker_MembersInjector implements MembersInjector<MessageReceiverWorker> {
    private final javax.inject.Provider<EventManager> analyticsEventManagerProvider;

    private final javax.inject.Provider<Configuration> configurationProvider;

    private final javax.inject.Provider<IdsStorage> pushProcessedIdsStorageProvider;

    private final javax.inject.Provider<ISyncController> syncControllerProvider;

    /**
     * Parameters start with configuration here, unlike MessageReadWorker_MembersInjector. Because
     * each Provider has its own type argument, a swapped pair fails to compile rather than
     * injecting the wrong object.
     */
    public MessageReceiverWorker_MembersInjector(
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<IdsStorage> pushProcessedIdsStorageProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider,
            javax.inject.Provider<ISyncController> syncControllerProvider) {
        this.configurationProvider = configurationProvider;
        this.pushProcessedIdsStorageProvider = pushProcessedIdsStorageProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
        this.syncControllerProvider = syncControllerProvider;
    }

    /**
     * Only builds the injector; nothing is set until injectMembers is called with a worker.
     */
    public static MembersInjector<MessageReceiverWorker> create(
            javax.inject.Provider<Configuration> configurationProvider,
            javax.inject.Provider<IdsStorage> pushProcessedIdsStorageProvider,
            javax.inject.Provider<EventManager> analyticsEventManagerProvider,
            javax.inject.Provider<ISyncController> syncControllerProvider) {
        return new MessageReceiverWorker_MembersInjector(configurationProvider,
                pushProcessedIdsStorageProvider, analyticsEventManagerProvider,
                syncControllerProvider);
    }

    public static void injectAnalyticsEventManager(MessageReceiverWorker instance,
            EventManager analyticsEventManager) {
        instance.analyticsEventManager = analyticsEventManager;
    }

    public static void injectConfiguration(MessageReceiverWorker instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPushProcessedIdsStorage(MessageReceiverWorker instance,
            IdsStorage pushProcessedIdsStorage) {
        instance.pushProcessedIdsStorage = pushProcessedIdsStorage;
    }

    public static void injectSyncController(MessageReceiverWorker instance,
            ISyncController syncController) {
        instance.syncController = syncController;
    }

    @Override
    public void injectMembers(MessageReceiverWorker instance) {
        // Each injectMembers call asks all four providers again. Values are stored without null
        // checks, and a null instance throws NullPointerException at the first assignment.
        injectConfiguration(instance, this.configurationProvider.get());
        injectPushProcessedIdsStorage(instance, this.pushProcessedIdsStorageProvider.get());
        injectAnalyticsEventManager(instance, this.analyticsEventManagerProvider.get());
        injectSyncController(instance, this.syncControllerProvider.get());
    }
}
