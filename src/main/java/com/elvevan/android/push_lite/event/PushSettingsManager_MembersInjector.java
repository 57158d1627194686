/*
 * Fills the eventHandler field of a PushSettingsManager that has already been constructed.
 * injectMembers takes an EventHandler from the Provider and writes it through the static
 * injectEventHandler, which callers can also use directly.
 */
package com.elvevan.android.push_lite.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsManager_MembersInjector implements MembersInjector<PushSettingsManager> {

    private final Provider<EventHandler> eventHandlerProvider;

    public PushSettingsManager_MembersInjector(Provider<EventHandler> eventHandlerProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
    }

    public static MembersInjector<PushSettingsManager> create(Provider<EventHandler> eventHandlerProvider) {
        return new PushSettingsManager_MembersInjector(eventHandlerProvider);
    }

    public static void injectEventHandler(PushSettingsManager pushSettingsManager, EventHandler eventHandler) {
        // A direct assignment, which requires eventHandler to be accessible from package
        // com.elvevan.android.push_lite.event. The value is stored without a null check.
        pushSettingsManager.eventHandler = eventHandler;
    }

    public void injectMembers(PushSettingsManager pushSettingsManager) {
        // Fetches a new EventHandler on every call and overwrites the field, so injecting the same
        // object twice replaces the earlier reference.
        injectEventHandler(pushSettingsManager, this.eventHandlerProvider.get());
    }
}
