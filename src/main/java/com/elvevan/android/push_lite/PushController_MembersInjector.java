/*
 * Sets the pushController field of a PushController from a stored provider of IPushController.
 * injectMembers fetches a value with get on each call and writes it through the static
 * injectPushController.
 */
package com.elvevan.android.push_lite;

import dagger.MembersInjector;

public final class PushController_MembersInjector implements MembersInjector<PushController> {
    private final javax.inject.Provider<IPushController> pushControllerProvider;

    public PushController_MembersInjector(
            javax.inject.Provider<IPushController> pushControllerProvider) {
        this.pushControllerProvider = pushControllerProvider;
    }

    public static MembersInjector<PushController> create(
            javax.inject.Provider<IPushController> pushControllerProvider) {
        return new PushController_MembersInjector(pushControllerProvider);
    }

    /**
     * Takes the IPushController directly, so a caller can set the field without a provider.
     */
    public static void injectPushController(PushController instance,
            IPushController pushController) {
        instance.pushController = pushController;
    }

    @Override
    public void injectMembers(PushController instance) {
        injectPushController(instance, this.pushControllerProvider.get());
    }
}
