package app.di;

import android.content.Context;
import android.content.res.Resources;

import app.club.GetClubsUseCase;
import app.objectives.ObserveActualWelbeLiaUseCase;
import app.schedule.EventServiceUseCase;
import app.schedule.GetCalendarSyncEnabledUseCase;
import app.schedule.GetScheduleUseCase;
import app.schedule.ObjectiveOnboardingShownReader;
import app.schedule.ObjectiveOnboardingShownUpdater;
import app.schedule.ReserveSelroToUseCase;
import app.schedule.ScheduleCalendarImpl;
import app.schedule.SelectClubOnboardingShownReader;
import app.schedule.SelectClubOnboardingShownUpdater;
import cancellation2.TrainingCancellationNavigator;
import catalog.GetSelectedCityUseCase;
import accountsapi.LinkedAccountsApi;
import dagger.internal.Preconditions;
import linkedaccount.ObserveLinkedAccountsUseCase;
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi;
import schedule.filters.ScheduleFilterViewModel;

public final class ScheduleFactoryImpl implements ScheduleViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ScheduleFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * In the view model's order: the selected city, the schedule (GetScheduleUseCase over the
     * schedule's data source), the clubs, booking, the two onboarding flags (read and write, over
     * the local settings), the user's actual objective, the linked accounts, the calendar-sync
     * setting, event reminders, the app's Resources (the context is null-checked, then its
     * Resources), app events, global navigation, the cancellation navigator, the id sequence. The
     * filter state and the calendar are new for each schedule view model and never shared.
     */
    @Override
    public ScheduleViewModel create(ScheduleParamsUi scheduleParamsUi) {
        AppComponent singleton = componentProvider.singletonComponent;
        Context context = singleton.contextHolder.context;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        Preconditions.checkNotNull(resources);
        return new ScheduleViewModel(
            scheduleParamsUi,
            new GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
            new GetScheduleUseCase(singleton.scheduleDataSourceProvider.get()),
            new GetClubsUseCase(singleton.clubDataSourceProvider.get()),
            new ReserveSelroToUseCase(singleton.scheduleDataSourceProvider.get()),
            new ObjectiveOnboardingShownReader(singleton.connectivityMonitor.get()),
            new ObjectiveOnboardingShownUpdater(singleton.connectivityMonitor.get()),
            new ObserveActualWelbeLiaUseCase(singleton.activityFiltersStoreProvider.get()),
            new ObserveLinkedAccountsUseCase(singleton.retrofitProvider.get().create(LinkedAccountsApi.class)),
            new SelectClubOnboardingShownUpdater(singleton.connectivityMonitor.get()),
            new SelectClubOnboardingShownReader(singleton.connectivityMonitor.get()),
            new GetCalendarSyncEnabledUseCase(singleton.connectivityMonitor.get()),
            new EventServiceUseCase(singleton.scheduleDataSourceProvider.get()),
            resources,
            singleton.keyValueStore.get(),
            singleton.clubsStore.get(),
            new TrainingCancellationNavigator(),
            singleton.guestRepository.get(),
            new ScheduleFilterViewModel(),
            new ScheduleCalendarImpl(),
            singleton.analyticsSender.get()
        );
    }
}
