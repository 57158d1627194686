package app.di;

import club.data.db.ClubDbDataSourceImpl;
import app.club.PreferenceRepository;
import ru.galvofen.lifestyle.presentation.serviceset.directions.DirectionsViewModel;
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi;

public final class ZalbeDorDirectionsFactoryImpl implements DirectionsViewModel.DirectionsViewModelFactory {
	public final MainComponent.SwitchingProvider componentProvider;

	public ZalbeDorDirectionsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final DirectionsViewModel create(ClubDataUi clubDataUi, String str) {
		// A new PreferenceRepository and ClubDbDataSourceImpl are made per call; the club source
		// reads through rewardsDao.
		return new DirectionsViewModel(clubDataUi, str, new PreferenceRepository(componentProvider.singletonComponent.provideVenueRepository(), new ClubDbDataSourceImpl(componentProvider.singletonComponent.rewardsDao.get())), SingletonComponent.createRouterAdapter(componentProvider.singletonComponent), componentProvider.singletonComponent.analyticsSender.get());
	}
}
