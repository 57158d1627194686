/*
 * Hands out ScheduleSearchViewModel instances through its Factory interface; create takes no input
 * and reads nothing from the component.
 */
package app.di;

import schedulesearch.ScheduleSearchViewModel;

/**
 * Builds the schedule search view model (MainComponent id 111).
 */
public final class ScheduleSearchFactoryImpl implements ScheduleSearchViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ScheduleSearchFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ScheduleSearchViewModel create() {
        // Each call returns a distinct instance from the no-argument constructor.
        return new ScheduleSearchViewModel();
    }
}
