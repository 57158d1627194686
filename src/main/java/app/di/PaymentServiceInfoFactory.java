/*
 * Builds the service payment view model over a list of service info items; the token adapter is
 * made by a static helper on SingletonComponent from the wrapped component, while the key-value
 * store and analytics sender come from its providers.
 */
package app.di;

import java.util.List;

import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi;
import app.payment.base.DeprecatedServicePaymentViewModel;

public final class PaymentServiceInfoFactory implements DeprecatedServicePaymentViewModel.DeprecatedServicePaymentViewModelFactory {
	public final Components.AppComponent component;

	public PaymentServiceInfoFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final DeprecatedServicePaymentViewModel create(List<PaymentServiceInfoUi> list) {
		Components.AppComponent appComponent = this.component;
		return new DeprecatedServicePaymentViewModel(list, SingletonComponent.createTokenAdapter(appComponent.component), appComponent.component.keyValueStore.get(), appComponent.component.analyticsSender.get());
	}
}
