package app.di;

import booking.ServiceDetailsRepository;
import app.core.ProviderHub;

import ru.galvofen.lifestyle.presentation.useractivity.planned.params.UserActivitiesParams;
import ru.galvofen.lifestyle.presentation.useractivity.planned.PlannedUserActivitiesViewModel;

public final class UserActivitiesFactoryImpl implements PlannedUserActivitiesViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserActivitiesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * ProviderHub and ServiceDetailsRepository are new per call. The offer and favorite
     * repositories are obtained through provide methods each time, not through provider fields.
     */
    @Override
    public final PlannedUserActivitiesViewModel create(UserActivitiesParams params) {
        // The stub and guest repositories come just before the analytics sender, the same order
        // used in UserActivityDetailsFactoryImpl.
        return new PlannedUserActivitiesViewModel(
                params,
                new ProviderHub(13, componentProvider.singletonComponent.provideOfferRepository()),
                new ServiceDetailsRepository(9, componentProvider.singletonComponent.provideFavoriteRepository()),
                AppComponent.createConnectivityAdapter(componentProvider.singletonComponent),
                componentProvider.singletonComponent.keyValueStore.get(),
                componentProvider.singletonComponent.localeProvider.get(),
                componentProvider.singletonComponent.stubRepository.get(),
                componentProvider.singletonComponent.guestRepository.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
