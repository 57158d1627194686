package app.di;

import club.data.db.ClubDbDataSourceImpl;
import app.club.PreferenceRepository;
import ru.galvofen.lifestyle.presentation.serviceset.directions.DirectionsViewModel;
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi;

public final class ServiceSetDirectionsFactory implements DirectionsViewModel.DirectionsViewModelFactory {
	public final Components.AppComponent component;

	public ServiceSetDirectionsFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final DirectionsViewModel create(ClubDataUi clubDataUi, String str) {
		Components.AppComponent appComponent = this.component;
		// A new PreferenceRepository and ClubDbDataSourceImpl are made per call; the club source
		// reads through rewardsDao.
		return new DirectionsViewModel(clubDataUi, str, new PreferenceRepository(appComponent.component.provideVenueRepository(), new ClubDbDataSourceImpl(appComponent.component.rewardsDao.get())), SingletonComponent.createRouterAdapter(appComponent.component), appComponent.component.analyticsSender.get());
	}
}
