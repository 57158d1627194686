package app.di;

import app.core.ProviderHub;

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
        // In the view model's order: the planned list (ProviderHub: still a placeholder; no class
        // yet gives the planned activities as UserActivityItemUi), the unpaid services count (ServiceDataSource), the calendar
        // sync setting, app events, global navigation, the cancellation navigator (stubRepository:
        // no implementation of cancellation.TrainingCancellationNavigator yet), the id sequence.
        return new PlannedUserActivitiesViewModel(
                params,
                new ProviderHub(13, componentProvider.singletonComponent.provideOfferRepository()),
                componentProvider.singletonComponent.serviceDataSourceProvider.get(),
                new app.schedule.GetCalendarSyncEnabledUseCase(componentProvider.singletonComponent.connectivityMonitor.get()),
                componentProvider.singletonComponent.appEventsProvider.get(),
                componentProvider.singletonComponent.globalNavigationProvider.get(),
                componentProvider.singletonComponent.stubRepository.get(),
                componentProvider.singletonComponent.guestRepository.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
