package app.di;

import app.core.ProviderHub;
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorViewModel;

public final class ServiceSetOperationsFactory implements ServiceSetSyviDorViewModel.Factory {
	public final Components.AppComponent component;

	public ServiceSetOperationsFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final ServiceSetSyviDorViewModel get(String str) {
		Components.AppComponent appComponent = this.component;
		return new ServiceSetSyviDorViewModel(str, new ProviderHub(8, appComponent.component.provideServiceSetDataSource()), appComponent.component.analyticsSender.get());
	}
}
