package com.elvevan.android.push_lite;

import r7.a_2;

/**
 * Sets the pushController field, typed as IPushController, which must stay package-accessible.
 */
public final class PushController_MembersInjector implements a_2<PushController> {
    private final t8.a_2<IPushController> pushControllerProvider;

    public PushController_MembersInjector(
            t8.a_2<IPushController> pushControllerProvider) {
        this.pushControllerProvider = pushControllerProvider;
    }

    public static a_2<PushController> create(
            t8.a_2<IPushController> pushControllerProvider) {
        return new PushController_MembersInjector(pushControllerProvider);
    }

    public static void injectPushController(PushController instance,
            IPushController pushController) {
        instance.pushController = pushController;
    }

    @Override
    public void injectMembers(PushController instance) {
        // One get() per call. A null provider throws here, not at construction.
        injectPushController(instance, this.pushControllerProvider.get());
    }
}
