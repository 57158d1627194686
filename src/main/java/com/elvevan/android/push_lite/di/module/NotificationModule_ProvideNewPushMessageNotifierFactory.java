/*
 * Produces the NewPushMessageNotifier from three collaborators: an Android Context, a
 * NotificationGenerator and an ImageDownloaderRepo. The component builds this factory through
 * create. get then resolves each Provider in declaration order (context, generator, image repo)
 * and forwards the values to the static provideNewPushMessageNotifier. That method delegates to
 * NotificationModule and checks that the result is not null.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;

import javax.inject.Provider;

public final class NotificationModule_ProvideNewPushMessageNotifierFactory implements Factory<NewPushMessageNotifier> {

    private final NotificationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<NotificationGenerator> notificationGeneratorProvider;

    private final Provider<ImageDownloaderRepo> imageDownloaderRepoProvider;

    public NotificationModule_ProvideNewPushMessageNotifierFactory(NotificationModule notificationModule, Provider<Context> contextProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
        this.module = notificationModule;
        this.contextProvider = contextProvider;
        this.notificationGeneratorProvider = notificationGeneratorProvider;
        this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
    }

    public static NotificationModule_ProvideNewPushMessageNotifierFactory create(NotificationModule notificationModule, Provider<Context> contextProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
        return new NotificationModule_ProvideNewPushMessageNotifierFactory(notificationModule, contextProvider, notificationGeneratorProvider, imageDownloaderRepoProvider);
    }

    /**
     * Entry point for callers that already hold all three dependencies. The notifier passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NewPushMessageNotifier provideNewPushMessageNotifier(NotificationModule notificationModule, Context context, NotificationGenerator notificationGenerator, ImageDownloaderRepo imageDownloaderRepo) {
        NewPushMessageNotifier notifier = notificationModule.provideNewPushMessageNotifier(context, notificationGenerator, imageDownloaderRepo);
        // A null notifier from the module raises a NullPointerException here, so a returned
        // notifier is never null.
        Preconditions.checkNotNullFromProvides(notifier);
        return notifier;
    }

    @Override
    public NewPushMessageNotifier get() {
        // Java evaluates the three Provider.get calls left to right before the module is invoked.
        // If building any dependency throws, the exception surfaces here, the later Providers are
        // not asked and the module method is never reached.
        return provideNewPushMessageNotifier(this.module, this.contextProvider.get(), this.notificationGeneratorProvider.get(), this.imageDownloaderRepoProvider.get());
    }
}
