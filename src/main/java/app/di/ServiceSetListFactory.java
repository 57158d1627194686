/*
 * Builds the tab view model over a list of service set items, giving each instance its own new
 * filter view model and the analytics sender from the wrapped component.
 */
package app.di;

import java.util.List;

import schedule.filters.ScheduleFilterViewModel;
import welbevik.WelbeVikTabViewModel;
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi;

public final class ServiceSetListFactory implements WelbeVikTabViewModel.Factory {
	public final Components.AppComponent component;

	public ServiceSetListFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final WelbeVikTabViewModel create(List<ServiceSetUi> list) {
		return new WelbeVikTabViewModel(list, new ScheduleFilterViewModel(), this.component.component.analyticsSender.get());
	}
}
