/*
 * Assembles the NotificationDispatcher from a Context, a PushSettingsManager, both notification
 * mappers and a Configuration. create captures the module and five Providers. get resolves them
 * left to right and passes them to the static provideNotificationDispatcher, which calls
 * NotificationModule.provideNotificationDispatcher and rejects null. The two mapper Providers
 * carry the same types that the bundle-mapper and push-messages-mapper factories in this package
 * return.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;
import com.elvevan.android.push_lite.repo.config.Configuration;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationDispatcherFactory implements Factory<NotificationDispatcher> {

    private final NotificationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<PushSettingsManager> pushSettingsManagerProvider;

    /**
     * Held apart from pushMessagesMapperProvider because the module takes the two mapper types as
     * distinct parameters. Their types differ, so passing one in the other's place would not
     * compile.
     */
    private final Provider<BundleToNotificationMapper> bundleMapperProvider;

    private final Provider<PushMessagesToNotificationMapper> pushMessagesMapperProvider;

    /**
     * Configuration is the last argument to the module method, so this Provider is resolved last
     * on each get.
     */
    private final Provider<Configuration> configurationProvider;

    public NotificationModule_ProvideNotificationDispatcherFactory(NotificationModule notificationModule, Provider<Context> contextProvider, Provider<PushSettingsManager> pushSettingsManagerProvider, Provider<BundleToNotificationMapper> bundleMapperProvider, Provider<PushMessagesToNotificationMapper> pushMessagesMapperProvider, Provider<Configuration> configurationProvider) {
        this.module = notificationModule;
        this.contextProvider = contextProvider;
        this.pushSettingsManagerProvider = pushSettingsManagerProvider;
        this.bundleMapperProvider = bundleMapperProvider;
        this.pushMessagesMapperProvider = pushMessagesMapperProvider;
        this.configurationProvider = configurationProvider;
    }

    public static NotificationModule_ProvideNotificationDispatcherFactory create(NotificationModule notificationModule, Provider<Context> contextProvider, Provider<PushSettingsManager> pushSettingsManagerProvider, Provider<BundleToNotificationMapper> bundleMapperProvider, Provider<PushMessagesToNotificationMapper> pushMessagesMapperProvider, Provider<Configuration> configurationProvider) {
        return new NotificationModule_ProvideNotificationDispatcherFactory(notificationModule, contextProvider, pushSettingsManagerProvider, bundleMapperProvider, pushMessagesMapperProvider, configurationProvider);
    }

    /**
     * Static form for callers that already have all five dependencies. The dispatcher passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotificationDispatcher provideNotificationDispatcher(NotificationModule notificationModule, Context context, PushSettingsManager pushSettingsManager, BundleToNotificationMapper bundleToNotificationMapper, PushMessagesToNotificationMapper pushMessagesToNotificationMapper, Configuration configuration) {
        NotificationDispatcher dispatcher = notificationModule.provideNotificationDispatcher(context, pushSettingsManager, bundleToNotificationMapper, pushMessagesToNotificationMapper, configuration);
        // A null dispatcher from the module is turned into a NullPointerException here, not at the
        // class that receives it.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    @Override
    public NotificationDispatcher get() {
        // Argument order must match the module signature: context, settings manager, bundle
        // mapper, push-messages mapper, configuration. All five Provider.get calls run before the
        // module method, and an exception from any one of them stops the ones after it.
        return provideNotificationDispatcher(this.module, this.contextProvider.get(), this.pushSettingsManagerProvider.get(), this.bundleMapperProvider.get(), this.pushMessagesMapperProvider.get(), this.configurationProvider.get());
    }
}
