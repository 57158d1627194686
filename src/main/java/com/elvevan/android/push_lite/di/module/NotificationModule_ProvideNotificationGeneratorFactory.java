/*
 * Yields a NotificationGenerator built from an Android Context alone. get reads the Context from
 * its Provider and routes it through the static provideNotificationGenerator, which calls
 * NotificationModule and rejects a null result. create is how the component builds this factory.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationGeneratorFactory implements Factory<NotificationGenerator> {

    private final NotificationModule module;

    private final Provider<Context> contextProvider;

    public NotificationModule_ProvideNotificationGeneratorFactory(NotificationModule notificationModule, Provider<Context> contextProvider) {
        this.module = notificationModule;
        this.contextProvider = contextProvider;
    }

    public static NotificationModule_ProvideNotificationGeneratorFactory create(NotificationModule notificationModule, Provider<Context> contextProvider) {
        return new NotificationModule_ProvideNotificationGeneratorFactory(notificationModule, contextProvider);
    }

    /**
     * Usable without a Provider when the Context is already at hand. The generator passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotificationGenerator provideNotificationGenerator(NotificationModule notificationModule, Context context) {
        NotificationGenerator generator = notificationModule.provideNotificationGenerator(context);
        // Throws NullPointerException if the module returned null, so callers of this method can
        // rely on a non-null generator.
        Preconditions.checkNotNullFromProvides(generator);
        return generator;
    }

    @Override
    public NotificationGenerator get() {
        // Each get calls the module again with whatever Context the Provider returns. No generator
        // is kept between calls.
        return provideNotificationGenerator(this.module, this.contextProvider.get());
    }
}
