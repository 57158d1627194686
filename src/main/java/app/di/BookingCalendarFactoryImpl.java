package app.di;

import dateformat.DateFormatterFactory;
import app.mapping.ModelMappers;

import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams;
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarViewModel;

public final class BookingCalendarFactoryImpl implements BookingCalendarViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public BookingCalendarFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each calendar view model gets a new formatter factory and the shared mappers object. Only the analytics
     * sender and key-value store come from providers, looked up at creation time.
     */
    @Override
    public final BookingCalendarViewModel create(BookingCalendarParams params) {
        return new BookingCalendarViewModel(
                params,
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.keyValueStore.get(),
                new DateFormatterFactory(),
                ModelMappers.INSTANCE
        );
    }
}
