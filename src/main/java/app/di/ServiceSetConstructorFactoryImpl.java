package app.di;

import app.core.SessionsRemoteSource;
import app.core.SplashScreenHelper;
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel;
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi;

/**
 * Each call builds new SplashScreenHelper and SessionsRemoteSource wrappers over the service-set
 * data source, so view models never share them.
 */
public final class ServiceSetConstructorFactoryImpl implements ServiceSetConstructorViewModel.Factory {
	public final MainComponent.SwitchingProvider componentProvider;

	public ServiceSetConstructorFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final ServiceSetConstructorViewModel create(ServiceSetForPurchaseUi serviceSetForPurchaseUi, String str) {
		// The purchase item and str come first, then the two data-source wrappers, then the
		// analytics sender.
		return new ServiceSetConstructorViewModel(serviceSetForPurchaseUi, str, new SplashScreenHelper(6, componentProvider.singletonComponent.serviceSetDataSourceProvider.get()), new SessionsRemoteSource(10, componentProvider.singletonComponent.serviceSetDataSourceProvider.get()), componentProvider.singletonComponent.analyticsSender.get());
	}
}
