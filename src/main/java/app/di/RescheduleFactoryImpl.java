package app.di;

import app.mapping.ModelMappers;
import app.navigation.ScheduleDetailsNavigator;
import app.schedule.ReserveSelroToUseCase;
import cancellation.api2.CancellationApi;
import training.cancellation.TrainingCancellationRepositoryImpl;
import training.cancellation.TrainingCancellationUseCase;

import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams;
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel;

public final class RescheduleFactoryImpl implements RescheduleViewModel.RescheduleViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public RescheduleFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The details navigator, the date formatter and the use cases are new per call: the
     * cancellation of the booking being replaced (over the cancellation API, as in
     * TrainingCancellationFactoryImpl) and the booking of the new class (over the schedule's data
     * source). The analytics sender, the global navigation and the app events come from the
     * component; ModelMappers gives today's date.
     */
    @Override
    public final RescheduleViewModel create(RescheduleParams params) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new RescheduleViewModel(
                params,
                singleton.analyticsSender.get(),
                new ScheduleDetailsNavigator(),
                new formatting.DateFormatter(),
                new TrainingCancellationUseCase(new TrainingCancellationRepositoryImpl(
                        singleton.retrofitProvider.get().create(CancellationApi.class), new formatting.DateFormatter())),
                new ReserveSelroToUseCase(singleton.scheduleDataSourceProvider.get()),
                singleton.globalNavigationProvider.get(),
                singleton.appEventsProvider.get(),
                ModelMappers.INSTANCE
        );
    }
}
