package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.schedule.ScheduleCalendarImpl;
import app.trainer.GetTrainerServicesUseCase;
import app.trainer.GetTrainerTimeSlotsUseCase;
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel;
import trainer.data.TrainerApi;
import trainer.data.TrainerDataSourceImpl;

public final class PersonalTimeSlotsFactoryImpl implements AppointmentTimeSlotsViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public PersonalTimeSlotsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The services and their time slots come from the trainers' data source over the app-wide
     * retrofit (as the home feed's trainers do); each view model gets its own calendar of days.
     */
    @Override
    public AppointmentTimeSlotsViewModel create(SavedStateHandle extras) {
        AppComponent singleton = componentProvider.singletonComponent;
        TrainerDataSourceImpl trainers = new TrainerDataSourceImpl(singleton.retrofitProvider.get().create(TrainerApi.class));
        return new AppointmentTimeSlotsViewModel(
            extras,
            new GetTrainerTimeSlotsUseCase(trainers),
            new GetTrainerServicesUseCase(trainers),
            new ScheduleCalendarImpl(),
            singleton.analyticsSenderProvider.get()
        );
    }
}
