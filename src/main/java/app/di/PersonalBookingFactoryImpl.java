package app.di;

import membership.peldador.defaults.DefaultPeldaDorState;
import formatting.DateFormatterFactory;
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen;
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams;
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel;

/**
 * Builds the personal booking view model; the date formatter factory and card-sharing state are
 * new per call, the rest come from the singleton component.
 */
public final class PersonalBookingFactoryImpl implements PersonalBookingViewModel.Factory {
	public final Components.AppComponent component;

	public PersonalBookingFactoryImpl(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final PersonalBookingViewModel create(PersonalBookingParams personalBookingParams, BookingParentScreen bookingParentScreen) {
		Components.AppComponent appComponent = this.component;
		// The params and parent screen come first, then the dependencies in constructor order.
		return new PersonalBookingViewModel(personalBookingParams, bookingParentScreen, appComponent.component.analyticsSender.get(), appComponent.component.scheduleSource.get(), appComponent.component.userSettingsStore.get(), new DateFormatterFactory(), appComponent.component.keyValueStore.get(), appComponent.component.clubsStore.get(), new DefaultPeldaDorState());
	}
}
