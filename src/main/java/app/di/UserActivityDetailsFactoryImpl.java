package app.di;

import app.broadcast.navigation.BroadcastNavigatorImpl;
import app.useractivity.TrainingCancellationFlags;
import app.useractivity2.UserActivityDataSourceImpl;
import useractivity2.GetClubUserActivityDetailsUseCase;

import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi;
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsViewModel;

public final class UserActivityDetailsFactoryImpl implements UserActivityDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserActivityDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The details load from activities/{id}/club through one activity data source; app events
     * (keyValueStore), the cancellation request's visibility, the cancellation screen's navigator,
     * the session id source (guestRepository), the analytics sender and the online broadcast's
     * navigator come from the app component.
     */
    @Override
    public final UserActivityDetailsViewModel create(UserActivityDetailsParamsUi params) {
        AppComponent singleton = componentProvider.singletonComponent;
        UserActivityDataSourceImpl dataSource = singleton.activityRepository();
        return new UserActivityDetailsViewModel(
                params,
                new GetClubUserActivityDetailsUseCase(dataSource),
                dataSource,
                singleton.keyValueStore.get(),
                new TrainingCancellationFlags(),
                new cancellation2.TrainingCancellationNavigator(),
                singleton.guestRepository.get(),
                singleton.analyticsSender.get(),
                new BroadcastNavigatorImpl(singleton.contextHolder, singleton.analyticsSender.get(), singleton.analyticsSender.get())
        );
    }
}
