package app.di;

import app.cities.CityLocalDataSourceImpl;
import app.city.domain.GetUserCityUseCase;
import app.club.GetClubsUseCase;
import app.club.SaveUserClubUseCaseImpl;
import catalog.GetSelectedCityUseCase;
import lannovel.LannoVelViewModel;

public final class LannoVelFactoryImpl implements LannoVelViewModel.ViewModelFactory {
    public final AppComponent singletonComponent;

    public LannoVelFactoryImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * The club chooser lists the clubs of the selected city (the clubs data source; until one is
     * chosen on the clubs screens, the user's own city, as the catalog's flows) and saves the
     * chosen one in the clubs table.
     */
    @Override
    public LannoVelViewModel create(boolean showOnlyAvailableClubs) {
        return new LannoVelViewModel(
            showOnlyAvailableClubs,
            new GetSelectedCityUseCase(
                singletonComponent.changeCityEventsProvider.get(),
                new GetUserCityUseCase(
                    singletonComponent.appDatabaseProvider.get().profileDao(),
                    new CityLocalDataSourceImpl(singletonComponent.appDatabaseProvider.get().cityDao())
                )
            ),
            new GetClubsUseCase(singletonComponent.clubDataSourceProvider.get()),
            new SaveUserClubUseCaseImpl(singletonComponent.appDatabaseProvider.get().clubDao()),
            singletonComponent.analyticsSenderProvider.get()
        );
    }
}
