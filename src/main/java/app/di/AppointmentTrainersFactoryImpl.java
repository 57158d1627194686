package app.di;

import app.club.GetClubsUseCase;
import app.schedule.ObjectiveOnboardingShownReader;
import app.schedule.ObjectiveOnboardingShownUpdater;
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersViewModel;
import schedule.filters.ScheduleFilterViewModel;
import trainer.data.TrainerApi;
import trainer.data.TrainerDataSourceImpl;
import trainer.favorite.AddTrainerToFavoritesUseCase;
import trainer.favorite.GetTrainerPersonalitiesUseCase;
import trainer.favorite.RemoveTrainerFromFavoritesUseCase;

public final class AppointmentTrainersFactoryImpl implements AppointmentTrainersViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentTrainersFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The trainers come from the trainers' data source and the like/unlike calls from the trainers
     * API, both over the app-wide retrofit; the club switcher's clubs from the clubs data source; the
     * objective onboarding flag from the auth preferences; each view model gets its own filter chips.
     */
    @Override
    public AppointmentTrainersViewModel create(AppointmentParamsUi params) {
        AppComponent singleton = componentProvider.singletonComponent;
        TrainerApi api = singleton.retrofitProvider.get().create(TrainerApi.class);
        return new AppointmentTrainersViewModel(
            params,
            singleton.context(),
            new GetTrainerPersonalitiesUseCase(new TrainerDataSourceImpl(api)),
            new GetClubsUseCase(singleton.clubDataSourceProvider.get()),
            new AddTrainerToFavoritesUseCase(api),
            new RemoveTrainerFromFavoritesUseCase(api),
            new ObjectiveOnboardingShownReader(singleton.connectivityMonitor.get()),
            new ObjectiveOnboardingShownUpdater(singleton.connectivityMonitor.get()),
            new ScheduleFilterViewModel(),
            singleton.analyticsSenderProvider.get()
        );
    }
}
