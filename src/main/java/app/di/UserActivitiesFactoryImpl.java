package app.di;

import ru.galvofen.lifestyle.presentation.useractivity.planned.params.UserActivitiesParams;
import ru.galvofen.lifestyle.presentation.useractivity.planned.PlannedUserActivitiesViewModel;

public final class UserActivitiesFactoryImpl implements PlannedUserActivitiesViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserActivitiesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * ProviderHub and the calendar sync use case are new per call.
     */
    @Override
    public final PlannedUserActivitiesViewModel create(UserActivitiesParams params) {
        // In the view model's order: the planned list (GetPlannedActivitiesUseCase over
        // UserActivityApi's activities/planned), the unpaid services count (ServiceDataSource), the calendar
        // sync setting, app events, global navigation, the cancellation navigator
        // (cancellation2.TrainingCancellationNavigator: the cancellation graph with the params), the id sequence.
        return new PlannedUserActivitiesViewModel(
                params,
                new app.useractivity.GetPlannedActivitiesUseCase(new app.useractivity2.UserActivityDataSourceImpl(
                        componentProvider.singletonComponent.retrofitProvider.get().create(app.useractivity2.UserActivityApi.class),
                        new formatting.DateFormatter())),
                componentProvider.singletonComponent.serviceDataSourceProvider.get(),
                new app.schedule.GetCalendarSyncEnabledUseCase(componentProvider.singletonComponent.connectivityMonitor.get()),
                componentProvider.singletonComponent.appEventsProvider.get(),
                componentProvider.singletonComponent.globalNavigationProvider.get(),
                new cancellation2.TrainingCancellationNavigator(),
                componentProvider.singletonComponent.guestRepository.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
