package app.di;

import serviceset2.ActivateServiceSetUseCaseImpl;
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsViewModel;
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi;

/**
 * Creates a details view model for one service set, with a new ActivateServiceSetUseCaseImpl over the service-set
 * data source on each call.
 */
public final class ServiceSetDetailsFactoryImpl implements ServiceSetDetailsViewModel.Factory {
	public final MainComponent.SwitchingProvider componentProvider;

	public ServiceSetDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final ServiceSetDetailsViewModel create(ServiceSetUi serviceSetUi) {
		return new ServiceSetDetailsViewModel(serviceSetUi, new ActivateServiceSetUseCaseImpl(componentProvider.singletonComponent.serviceSetDataSourceProvider.get()), componentProvider.singletonComponent.analyticsSender.get());
	}
}
