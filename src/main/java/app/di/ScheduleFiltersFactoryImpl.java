package app.di;

import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams;

public final class ScheduleFiltersFactoryImpl implements ScheduleFiltersViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ScheduleFiltersFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * A new SaveScheduleFiltersUseCase over the schedule's data source is built per call, so
     * filter view models never share one.
     */
    @Override
    public ScheduleFiltersViewModel create(
            ScheduleFiltersParams scheduleFiltersParams
    ) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ScheduleFiltersViewModel(scheduleFiltersParams, new app.schedule.SaveScheduleFiltersUseCase(singleton.scheduleDataSourceProvider.get()), singleton.analyticsSender.get());
    }
}
