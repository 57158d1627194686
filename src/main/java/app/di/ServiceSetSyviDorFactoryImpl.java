/*
 * Creates a ServiceSetSyviDorViewModel for a given string, pairing it with a use case over the
 * service-set data source and with the analytics sender.
 */
package app.di;

import serviceset2.GetServiceSetSyviDorUseCaseImpl;
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorViewModel;

public final class ServiceSetSyviDorFactoryImpl implements ServiceSetSyviDorViewModel.Factory {
	public final MainComponent.SwitchingProvider componentProvider;

	public ServiceSetSyviDorFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public final ServiceSetSyviDorViewModel get(String str) {
		// A new GetServiceSetSyviDorUseCaseImpl is built on every call; the data source and sender
		// are read from the singleton component when get runs.
		return new ServiceSetSyviDorViewModel(str, new GetServiceSetSyviDorUseCaseImpl(componentProvider.singletonComponent.serviceSetDataSourceProvider.get()), componentProvider.singletonComponent.analyticsSender.get());
	}
}
