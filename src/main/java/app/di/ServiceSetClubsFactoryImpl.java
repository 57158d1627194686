package app.di;

import java.util.List;

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi;
import serviceset3.ServiceSetClubsViewModel;

/**
 * Creates the clubs sheet's view model for one service set's clubs, with the singleton analytics sender.
 */
public final class ServiceSetClubsFactoryImpl implements ServiceSetClubsViewModel.Factory {
	public final AppComponent singletonComponent;

	public ServiceSetClubsFactoryImpl(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public final ServiceSetClubsViewModel create(List<ServiceSetClubUi> clubs) {
		return new ServiceSetClubsViewModel(clubs, singletonComponent.analyticsSenderProvider.get());
	}
}
