package app.di;

import formatting.DateFormatterFactory;
import app.mapping.ModelMappers;

import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams;
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarViewModel;

public final class BookingCalendarFactoryImpl implements BookingCalendarViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public BookingCalendarFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each calendar view model gets a new formatter factory and new mappers. Only the analytics
     * sender and key-value store come from providers, looked up at creation time.
     */
    @Override
    public final BookingCalendarViewModel create(BookingCalendarParams params) {
        return new BookingCalendarViewModel(
                params,
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.keyValueStore.get(),
                new DateFormatterFactory(),
                new ModelMappers()
        );
    }
}
