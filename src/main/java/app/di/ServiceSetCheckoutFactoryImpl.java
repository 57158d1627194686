/*
 * Hands out ServiceSetCheckoutViewModel instances through its Factory interface; create takes no
 * arguments and draws nothing from the component.
 */
package app.di;

import servicesetcheckout.ServiceSetCheckoutViewModel;

/**
 * Builds the service set checkout view model (MainComponent id 119).
 */
public final class ServiceSetCheckoutFactoryImpl implements ServiceSetCheckoutViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ServiceSetCheckoutFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ServiceSetCheckoutViewModel create() {
        // Each call returns a new instance built with the no-argument constructor.
        return new ServiceSetCheckoutViewModel();
    }
}
