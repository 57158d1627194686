/*
 * Supplies a BundleToNotificationMapper by passing an EventManager to
 * NotificationModule.provideBundleMapper. create wires the module and an EventManager Provider.
 * Each get asks that Provider for an EventManager and routes it through the static
 * provideBundleMapper, which refuses a null mapper.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;

import javax.inject.Provider;

public final class NotificationModule_ProvideBundleMapperFactory implements Factory<BundleToNotificationMapper> {

    private final NotificationModule module;

    private final Provider<EventManager> eventManagerProvider;

    public NotificationModule_ProvideBundleMapperFactory(NotificationModule notificationModule, Provider<EventManager> eventManagerProvider) {
        this.module = notificationModule;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static NotificationModule_ProvideBundleMapperFactory create(NotificationModule notificationModule, Provider<EventManager> eventManagerProvider) {
        return new NotificationModule_ProvideBundleMapperFactory(notificationModule, eventManagerProvider);
    }

    /**
     * Callers with an EventManager already at hand can call this directly. The mapper passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BundleToNotificationMapper provideBundleMapper(NotificationModule notificationModule, EventManager eventManager) {
        BundleToNotificationMapper mapper = notificationModule.provideBundleMapper(eventManager);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public BundleToNotificationMapper get() {
        // The module is called again on every get and this factory keeps no instance, so repeated
        // calls may yield distinct mappers unless the module itself returns a shared one.
        return provideBundleMapper(this.module, this.eventManagerProvider.get());
    }
}
