package app.di;

import app.club.GetClubDetailsUseCase;
import catalog.GetSelectedCityUseCase;

import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsViewModel;

/**
 * Builds club details for one club id: the club (GET gyms/{uid}) through the clubs data source that
 * the list and map share, and the selected city the clubs screens share.
 */
public final class ClubDetailsFactoryImpl implements ClubDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ClubDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ClubDetailsViewModel get(String clubId) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ClubDetailsViewModel(
                clubId,
                new GetClubDetailsUseCase(singleton.clubDataSourceProvider.get()),
                new GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
                singleton.analyticsSenderProvider.get()
        );
    }
}
