package app.di;

import serviceset2.GetZalbeDorDirectionsUseCaseImpl;
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ZalbeDorDirectionsTabParams;
import serviceset.directions.tab.ZalbeDorDirectionsTabViewModel;

/**
 * Creates the directions tab view model; a new directions use case over the service-set data source
 * is made on every call, so tabs never share one.
 */
public final class ZalbeDorDirectionsTabFactory implements ZalbeDorDirectionsTabViewModel.Factory {
	public final AppComponent component;

	public ZalbeDorDirectionsTabFactory(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final ZalbeDorDirectionsTabViewModel create(ZalbeDorDirectionsTabParams zalbeDorDirectionsTabParams) {
		AppComponent appComponent = this.component;
		return new ZalbeDorDirectionsTabViewModel(zalbeDorDirectionsTabParams, new GetZalbeDorDirectionsUseCaseImpl(appComponent.zalbeDorRepository()), appComponent.analyticsSenderProvider.get());
	}
}
