package app.di;

import app.core.SessionStore;
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsViewModel;
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi;

/**
 * Creates a details view model for one service set, with a new SessionStore over the service-set
 * data source on each call.
 */
public final class ServiceSetDetailsFactory implements ServiceSetDetailsViewModel.Factory {
	public final Components.AppComponent component;

	public ServiceSetDetailsFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final ServiceSetDetailsViewModel create(ServiceSetUi serviceSetUi) {
		Components.AppComponent appComponent = this.component;
		return new ServiceSetDetailsViewModel(serviceSetUi, new SessionStore(8, appComponent.component.provideServiceSetDataSource()), appComponent.component.analyticsSender.get());
	}
}
