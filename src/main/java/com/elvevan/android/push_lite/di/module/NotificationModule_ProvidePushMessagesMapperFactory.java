/*
 * Supplies a PushMessagesToNotificationMapper by passing an EventManager to
 * NotificationModule.providePushMessagesMapper. It mirrors the bundle-mapper factory: the same
 * single EventManager dependency and the same static delegate with a null check. Only the module
 * method and the return type differ.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;

import javax.inject.Provider;

public final class NotificationModule_ProvidePushMessagesMapperFactory implements Factory<PushMessagesToNotificationMapper> {

    private final NotificationModule module;

    /**
     * A Provider rather than an instance, so the EventManager is resolved on each get, not when
     * the factory is created.
     */
    private final Provider<EventManager> eventManagerProvider;

    public NotificationModule_ProvidePushMessagesMapperFactory(NotificationModule notificationModule, Provider<EventManager> eventManagerProvider) {
        this.module = notificationModule;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static NotificationModule_ProvidePushMessagesMapperFactory create(NotificationModule notificationModule, Provider<EventManager> eventManagerProvider) {
        return new NotificationModule_ProvidePushMessagesMapperFactory(notificationModule, eventManagerProvider);
    }

    /**
     * Callers with a resolved EventManager can use this directly. The mapper passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static PushMessagesToNotificationMapper providePushMessagesMapper(NotificationModule notificationModule, EventManager eventManager) {
        PushMessagesToNotificationMapper mapper = notificationModule.providePushMessagesMapper(eventManager);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public PushMessagesToNotificationMapper get() {
        // One EventManager lookup and one module call per get. Nothing is stored, so two calls can
        // produce two mappers.
        return providePushMessagesMapper(this.module, this.eventManagerProvider.get());
    }
}
