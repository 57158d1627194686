/*
 * Hands out ServiceSetPaymentViewModel instances through its Factory interface; create takes no
 * arguments and draws nothing from the component.
 */
package app.di;

import servicesetpayment.ServiceSetPaymentViewModel;

/**
 * Builds the service set payment view model (MainComponent id 118).
 */
public final class ServiceSetPaymentFactoryImpl implements ServiceSetPaymentViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ServiceSetPaymentFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ServiceSetPaymentViewModel create() {
        // Each call returns a new instance built with the no-argument constructor.
        return new ServiceSetPaymentViewModel();
    }
}
