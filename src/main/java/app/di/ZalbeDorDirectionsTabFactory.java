package app.di;

import app.club.CallbackHolder;
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ZalbeDorDirectionsTabParams;
import serviceset.directions.tab.ZalbeDorDirectionsTabViewModel;

/**
 * Creates the directions tab view model; a new CallbackHolder over the service-set data source is
 * made on every call, so tabs never share one.
 */
public final class ZalbeDorDirectionsTabFactory implements ZalbeDorDirectionsTabViewModel.Factory {
	public final Components.AppComponent component;

	public ZalbeDorDirectionsTabFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final ZalbeDorDirectionsTabViewModel create(ZalbeDorDirectionsTabParams zalbeDorDirectionsTabParams) {
		Components.AppComponent appComponent = this.component;
		return new ZalbeDorDirectionsTabViewModel(zalbeDorDirectionsTabParams, new CallbackHolder(6, appComponent.component.provideServiceSetDataSource()), appComponent.component.analyticsSender.get());
	}
}
