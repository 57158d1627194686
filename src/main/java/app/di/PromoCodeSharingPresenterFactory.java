/*
 * Builds the promo code sharing form view model for a given string, pairing it with a schedule
 * adapter built by a SingletonComponent static helper and the analytics sender from the wrapped
 * component.
 */
package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormViewModel;

public final class PromoCodeSharingPresenterFactory implements PromocodeSharingFormViewModel.Factory {
	public final Components.AppComponent component;

	public PromoCodeSharingPresenterFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final PromocodeSharingFormViewModel get(String str) {
		Components.AppComponent appComponent = this.component;
		return new PromocodeSharingFormViewModel(str, SingletonComponent.createScheduleAdapter(appComponent.component), appComponent.component.analyticsSender.get());
	}
}
