/*
 * Hands out ServiceSetEntriesViewModel instances through its Factory interface; create takes no
 * arguments and draws nothing from the component.
 */
package app.di;

import servicesetentries.ServiceSetEntriesViewModel;

/**
 * Builds the service set entries view model (MainComponent id 115).
 */
public final class ServiceSetEntriesFactoryImpl implements ServiceSetEntriesViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ServiceSetEntriesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ServiceSetEntriesViewModel create() {
        // Each call returns a new instance built with the no-argument constructor.
        return new ServiceSetEntriesViewModel();
    }
}
