package app.di;

import app.core.ServiceSetRepository;
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams;

public final class ScheduleFiltersFactoryImpl implements ScheduleFiltersViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ScheduleFiltersFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * A new ServiceSetRepository wrapping the review repository, with first argument 6, is built
     * per call, so filter view models never share one.
     */
    @Override
    public ScheduleFiltersViewModel create(
            ScheduleFiltersParams scheduleFiltersParams
    ) {
        ViewModelComponent.SwitchingProvider provider = this.switchingProvider;
        return new ScheduleFiltersViewModel(scheduleFiltersParams, new ServiceSetRepository(6, provider.appComponent.provideReviewRepository()), provider.appComponent.analyticsSender.get());
    }
}
