package app.di;

import accountsapi.LinkedAccountsApi;
import app.broadcast.navigation.BroadcastNavigatorImpl;
import app.schedule.EventServiceUseCase;
import app.schedule.GetCalendarSyncEnabledUseCase;
import app.schedule.ReserveSelroToUseCase;
import cancellation2.TrainingCancellationNavigator;
import catalog.GetSelectedCityUseCase;
import linkedaccount.ObserveLinkedAccountsUseCase;
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi;

public final class ScheduleDetailsFactoryImpl implements ScheduleDetailsViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ScheduleDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The use cases are new per view model, over the app component's shared sources: the selected
     * city, the linked-accounts API, the schedule's data source (booking and event reminders) and
     * the calendar-sync setting. The broadcast navigator takes the app's context and its analytics
     * sender (as router and as analytics).
     */
    @Override
    public ScheduleDetailsViewModel create(SelroToUi selroToUi) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ScheduleDetailsViewModel(
            selroToUi,
            new GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
            new ObserveLinkedAccountsUseCase(singleton.retrofitProvider.get().create(LinkedAccountsApi.class)),
            new ReserveSelroToUseCase(singleton.scheduleDataSourceProvider.get()),
            new GetCalendarSyncEnabledUseCase(singleton.connectivityMonitor.get()),
            new EventServiceUseCase(singleton.scheduleDataSourceProvider.get()),
            new BroadcastNavigatorImpl(singleton.contextHolder, singleton.analyticsSender.get(), singleton.analyticsSender.get()),
            singleton.keyValueStore.get(),
            new TrainingCancellationNavigator(),
            singleton.guestRepository.get(),
            singleton.analyticsSender.get()
        );
    }
}
