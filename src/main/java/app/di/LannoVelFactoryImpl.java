package app.di;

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
     * The club chooser lists the clubs of the selected city (the clubs data source) and saves the
     * chosen one in the clubs table.
     */
    @Override
    public LannoVelViewModel create(boolean showOnlyAvailableClubs) {
        return new LannoVelViewModel(
            showOnlyAvailableClubs,
            new GetSelectedCityUseCase(singletonComponent.changeCityEventsProvider.get()),
            new GetClubsUseCase(singletonComponent.clubDataSourceProvider.get()),
            new SaveUserClubUseCaseImpl(singletonComponent.appDatabaseProvider.get().clubDao()),
            singletonComponent.analyticsSenderProvider.get()
        );
    }
}
