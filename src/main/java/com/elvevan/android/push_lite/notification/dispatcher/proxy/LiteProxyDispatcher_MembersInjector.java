/*
 * Injects two fields into a LiteProxyDispatcher that has already been built: a
 * NotificationDispatcher and an EventManager stored as analyticsEventManager. injectMembers pulls
 * one value from each Provider and assigns notificationDispatcher first, then
 * analyticsEventManager. It does this through static helpers that can also be called one at a
 * time.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteProxyDispatcher_MembersInjector implements MembersInjector<LiteProxyDispatcher> {

    private final Provider<NotificationDispatcher> notificationDispatcherProvider;

    private final Provider<EventManager> analyticsEventManagerProvider;

    public LiteProxyDispatcher_MembersInjector(Provider<NotificationDispatcher> notificationDispatcherProvider, Provider<EventManager> analyticsEventManagerProvider) {
        this.notificationDispatcherProvider = notificationDispatcherProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    }

    public static MembersInjector<LiteProxyDispatcher> create(Provider<NotificationDispatcher> notificationDispatcherProvider, Provider<EventManager> analyticsEventManagerProvider) {
        return new LiteProxyDispatcher_MembersInjector(notificationDispatcherProvider, analyticsEventManagerProvider);
    }

    public static void injectAnalyticsEventManager(LiteProxyDispatcher liteProxyDispatcher, EventManager eventManager) {
        // Writes the field directly, so analyticsEventManager must be accessible from this
        // package. No null check is made, so a null EventManager is stored as is.
        liteProxyDispatcher.analyticsEventManager = eventManager;
    }

    public static void injectNotificationDispatcher(LiteProxyDispatcher liteProxyDispatcher, NotificationDispatcher notificationDispatcher) {
        // The same direct write applies to notificationDispatcher. It requires package-level
        // access to the field and leaves its value unchecked.
        liteProxyDispatcher.notificationDispatcher = notificationDispatcher;
    }

    public void injectMembers(LiteProxyDispatcher liteProxyDispatcher) {
        // The dispatcher is resolved and assigned before the EventManager. If the first Provider
        // throws, neither field changes. If the second throws, only notificationDispatcher has
        // been set.
        injectNotificationDispatcher(liteProxyDispatcher, this.notificationDispatcherProvider.get());
        injectAnalyticsEventManager(liteProxyDispatcher, this.analyticsEventManagerProvider.get());
    }
}
