package app.di;

import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel;
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi;
import serviceset2.GetServiceSetConstructorUseCaseImpl;
import serviceset2.OrderServiceSetUseCaseImpl;

/**
 * Each call builds new constructor-loading and ordering use cases over the service-set data
 * source, so view models never share them.
 */
public final class ServiceSetConstructorFactoryImpl implements ServiceSetConstructorViewModel.Factory {
	public final MainComponent.SwitchingProvider componentProvider;

	public ServiceSetConstructorFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final ServiceSetConstructorViewModel create(ServiceSetForPurchaseUi serviceSetForPurchaseUi, String str) {
		// The purchase item and str come first, then the two use cases, then the analytics sender.
		return new ServiceSetConstructorViewModel(serviceSetForPurchaseUi, str, new GetServiceSetConstructorUseCaseImpl(componentProvider.singletonComponent.serviceSetDataSourceProvider.get()), new OrderServiceSetUseCaseImpl(componentProvider.singletonComponent.serviceSetDataSourceProvider.get()), componentProvider.singletonComponent.analyticsSender.get());
	}
}
