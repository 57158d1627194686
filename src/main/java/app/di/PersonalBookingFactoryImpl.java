package app.di;

import app.booking.PersonalBookingOptionsUseCase;
import booking2.BookingApi;
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen;
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams;
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel;

public final class PersonalBookingFactoryImpl implements PersonalBookingViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public PersonalBookingFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The params and parent screen first, then the dependencies in constructor order: the option
     * lookups over the booking API, the resource strings, the date formatter (the rows' date), the
     * shared app events and the global navigation from the singleton component.
     */
    @Override
    public PersonalBookingViewModel create(PersonalBookingParams personalBookingParams, BookingParentScreen bookingParentScreen) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new PersonalBookingViewModel(
            personalBookingParams,
            bookingParentScreen,
            singleton.analyticsSenderProvider.get(),
            new PersonalBookingOptionsUseCase(singleton.retrofitProvider.get().create(BookingApi.class)),
            singleton.linkOpenerProvider.get(),
            new formatting.DateFormatter(),
            singleton.appEventsProvider.get(),
            singleton.globalNavigationProvider.get()
        );
    }
}
