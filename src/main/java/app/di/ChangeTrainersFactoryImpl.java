/*
 * Creates a ChangeTrainersViewModel on each call by joining two trainer sources into one
 * GetTrainers, then pairing it with the incoming params and the analytics sender.
 */
package app.di;

import app.schedule.GetTrainersFromSelectedClubsUseCaseImpl;
import app.useractivity2.UserActivityApi;
import app.useractivity2.UserActivityDataSourceImpl;
import domain.GetTrainers;
import useractivity2.GetTrainersUseCaseImpl;
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams;

public final class ChangeTrainersFactoryImpl implements ChangeTrainersViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ChangeTrainersFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * GetTrainers takes the trainers use case of the user's activities first and the
     * selected-clubs use case second. Both are new per view model (each keeps its own cache).
     */
    @Override
    public ChangeTrainersViewModel create(ChangeTrainersParams changeTrainersParams) {
        AppComponent singleton = componentProvider.singletonComponent;
        // This trainers source reads through a UserActivityDataSourceImpl over a UserActivityApi
        // made from the shared Retrofit and a new DateFormatter.
        GetTrainersUseCaseImpl trainersUseCase = new GetTrainersUseCaseImpl(new UserActivityDataSourceImpl(singleton.retrofitProvider.get().create(UserActivityApi.class), new formatting.DateFormatter()));
        // The selected-clubs source reads from the shared schedule data source.
        GetTrainersFromSelectedClubsUseCaseImpl selectedClubsUseCase = new GetTrainersFromSelectedClubsUseCaseImpl(singleton.scheduleDataSourceProvider.get());
        // The params go through unchanged, and the sender comes from the singleton's
        // analyticsSender provider.
        return new ChangeTrainersViewModel(changeTrainersParams, new GetTrainers(trainersUseCase, selectedClubsUseCase), singleton.analyticsSender.get());
    }
}
