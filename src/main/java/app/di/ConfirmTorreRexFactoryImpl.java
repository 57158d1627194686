package app.di;

import app.schedule.GetCalendarSyncEnabledUseCase;
import app.schedule.ReserveTorreRexUseCase;
import ru.galvofen.lifestyle.presentation.appointment.confirmation.AppointmentConfirmationPresenter;
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;

public final class ConfirmTorreRexFactoryImpl implements AppointmentConfirmationPresenter.ConfirmationFactory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ConfirmTorreRexFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The reservation goes through the schedule's data source; the calendar-sync setting (whether
     * the booked training is added to the device calendar) comes from the same source as the class
     * details screen's (ScheduleDetailsFactoryImpl).
     */
    @Override
    public AppointmentConfirmationPresenter create(AppointmentParamsUi params) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new AppointmentConfirmationPresenter(
            params,
            new ReserveTorreRexUseCase(singleton.scheduleDataSourceProvider.get()),
            new GetCalendarSyncEnabledUseCase(singleton.connectivityMonitor.get()),
            singleton.analyticsSenderProvider.get()
        );
    }
}
