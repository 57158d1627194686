package app.di;

import payment.account.AccountPaymentViewModel;
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.AccountPaymentInfoUi;

public final class AccountPaymentInfoFactory implements AccountPaymentViewModel.Factory {
	public final Components.AppComponent component;

	public AccountPaymentInfoFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final AccountPaymentViewModel create(AccountPaymentInfoUi accountPaymentInfoUi) {
		Components.AppComponent appComponent = this.component;
		return new AccountPaymentViewModel(accountPaymentInfoUi, SingletonComponent.createTokenAdapter(appComponent.component), appComponent.component.keyValueStore.get(), appComponent.component.analyticsSender.get());
	}
}
