package app.di;

import serviceset2.GetFirstAvailableClubUseCase;
import ru.galvofen.lifestyle.presentation.serviceset.directions.DirectionsViewModel;
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi;

public final class ZalbeDorDirectionsFactoryImpl implements DirectionsViewModel.DirectionsViewModelFactory {
	public final MainComponent.SwitchingProvider componentProvider;

	public ZalbeDorDirectionsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final DirectionsViewModel create(ClubDataUi clubDataUi, String str) {
		// The club repository is the singleton club data source; a new first-club use case is made
		// per call over it, the clubs table and the city chosen on the clubs screens.
		AppComponent singleton = componentProvider.singletonComponent;
		return new DirectionsViewModel(clubDataUi, str, singleton.clubDataSourceProvider.get(), new GetFirstAvailableClubUseCase(singleton.clubDataSourceProvider.get(), singleton.appDatabaseProvider.get().clubDao(), singleton.changeCityEventsProvider.get()), singleton.analyticsSender.get());
	}
}
