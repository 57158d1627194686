/*
 * Builds the account payment view model for one payment info item, wrapping the singleton payment
 * repository in a new PaymentFlowRepository on each call.
 */
package app.di;

import payment.account.AccountPaymentViewModel;
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.AccountPaymentInfoUi;

public final class PaymentFactoryImpl implements AccountPaymentViewModel.Factory {
	public final MainComponent.SwitchingProvider componentProvider;

	public PaymentFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final AccountPaymentViewModel create(AccountPaymentInfoUi accountPaymentInfoUi) {
		// The key-value store and analytics sender are fetched from their providers at creation
		// time.
		return new AccountPaymentViewModel(accountPaymentInfoUi, new payment.flow.PaymentFlowRepository(componentProvider.singletonComponent.paymentRepositoryProvider.get()), componentProvider.singletonComponent.keyValueStore.get(), componentProvider.singletonComponent.analyticsSender.get());
	}
}
