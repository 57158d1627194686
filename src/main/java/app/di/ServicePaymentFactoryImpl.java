/*
 * Creates a ProductPaymentViewModel for a list of purchase types, wrapping the component's payment
 * repository in a new PaymentFlowRepository on each call.
 */
package app.di;

import java.util.ArrayList;

import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ProductPaymentViewModel;

public final class ServicePaymentFactoryImpl implements ProductPaymentViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ServicePaymentFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ProductPaymentViewModel create(ArrayList purchaseTypes) {
        return new ProductPaymentViewModel(
                purchaseTypes,
                new payment.flow.PaymentFlowRepository(componentProvider.singletonComponent.paymentRepositoryProvider.get()),
                componentProvider.singletonComponent.keyValueStore.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
