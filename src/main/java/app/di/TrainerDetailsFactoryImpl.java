package app.di;

import app.booking.nav.PersonalBookingNavigator;
import catalog.GetSelectedCityUseCase;
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel;
import trainer.data.TrainerApi;
import trainer.data.TrainerDataSourceImpl;
import trainer.favorite.AddTrainerToFavoritesUseCase;
import trainer.favorite.GetTrainerInfoUseCase;
import trainer.favorite.RemoveTrainerFromFavoritesUseCase;

public final class TrainerDetailsFactoryImpl implements TrainerDetailsViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public TrainerDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The use cases are new per view model over the trainers API (the trainer's info, like/unlike),
     * the selected city, the remote config (the trainer packs promotion), the personal booking
     * navigator and the analytics sender.
     */
    @Override
    public TrainerDetailsViewModel create(String gymId, AppointmentParamsUi params) {
        AppComponent singleton = componentProvider.singletonComponent;
        TrainerApi api = singleton.retrofitProvider.get().create(TrainerApi.class);
        return new TrainerDetailsViewModel(
            gymId,
            params,
            new GetTrainerInfoUseCase(new TrainerDataSourceImpl(api)),
            new GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
            singleton.featureFlagsProvider.get(),
            new AddTrainerToFavoritesUseCase(api),
            new RemoveTrainerFromFavoritesUseCase(api),
            new PersonalBookingNavigator(),
            singleton.analyticsSender.get()
        );
    }
}
