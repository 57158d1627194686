/*
 * Returns a new payment status view model on every call, built with no arguments and nothing taken
 * from the component.
 */
package app.di;

import paymentstatus.PaymentStatusViewModel;

/**
 * Builds the payment status view model (MainComponent id 30).
 */
public final class PaymentStatusFactoryImpl implements PaymentStatusViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PaymentStatusFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final PaymentStatusViewModel create() {
        return new PaymentStatusViewModel();
    }
}
