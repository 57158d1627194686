package app.di;

import app.club.AddClubToFavoritesUseCase;
import app.club.GetClubsUseCase;
import app.club.RemoveClubFromFavoritesUseCase;

import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel;

public final class ClubsListFactoryImpl implements ClubsListViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ClubsListFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each list view model gets new use cases over the one clubs data source, and the selected-city
     * flow that the clubs root and map share.
     */
    @Override
    public final ClubsListViewModel create(boolean isCitySwitchAllowed) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ClubsListViewModel(
                isCitySwitchAllowed,
                new GetClubsUseCase(singleton.clubDataSourceProvider.get()),
                new AddClubToFavoritesUseCase(singleton.clubDataSourceProvider.get()),
                new RemoveClubFromFavoritesUseCase(singleton.clubDataSourceProvider.get()),
                singleton.changeCityEventsProvider.get(),
                singleton.analyticsSenderProvider.get()
        );
    }
}
