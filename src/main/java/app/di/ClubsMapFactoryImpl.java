package app.di;

import clubusecases.GetClubsUseCase;

import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel;

public final class ClubsMapFactoryImpl implements ClubsMapViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ClubsMapFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The map view model reads and saves the selected city through the flow that the clubs root
     * and list share; its use case loads over the one clubs data source.
     */
    @Override
    public final ClubsMapViewModel create(boolean favoritesOnly) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ClubsMapViewModel(
                favoritesOnly,
                new GetClubsUseCase(singleton.clubDataSourceProvider.get(), singleton.changeCityEventsProvider.get()),
                singleton.changeCityEventsProvider.get(),
                singleton.analyticsSenderProvider.get()
        );
    }
}
