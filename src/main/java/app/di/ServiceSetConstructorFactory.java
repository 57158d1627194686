package app.di;

import app.core.SessionsRemoteSource;
import app.core.SplashScreenHelper;
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel;
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi;

/**
 * Each call builds new SplashScreenHelper and SessionsRemoteSource wrappers over the service-set
 * data source, so view models never share them.
 */
public final class ServiceSetConstructorFactory implements ServiceSetConstructorViewModel.Factory {
	public final Components.AppComponent component;

	public ServiceSetConstructorFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final ServiceSetConstructorViewModel create(ServiceSetForPurchaseUi serviceSetForPurchaseUi, String str) {
		Components.AppComponent appComponent = this.component;
		// The purchase item and str come first, then the two data-source wrappers, then the
		// analytics sender.
		return new ServiceSetConstructorViewModel(serviceSetForPurchaseUi, str, new SplashScreenHelper(6, appComponent.component.provideServiceSetDataSource()), new SessionsRemoteSource(10, appComponent.component.provideServiceSetDataSource()), appComponent.component.analyticsSender.get());
	}
}
