package app.di;

import app.account.data.AccountRepository;
import formatting.DateFormatterFactory;
import app.mapping.ModelMappers;
import app.objectives.WelbeLiaDependencies;
import selfactivity.data.UserSelfActivityRepositoryImpl;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams;
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel;

public final class UserSelfActivityFactoryImpl implements UserSelfActivityViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserSelfActivityFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Two separate DateFormatterFactory instances are made per call: one inside the activity
     * repository, one handed to the view model directly. WelbeLiaDependencies matches
     * ObjectivePromotionFactory.
     */
    @Override
    public final UserSelfActivityViewModel create(UserSelfActivityParams params) {
        // The activity repository wraps the feedback API. The user activity store comes from its
        // provider, so the component decides its lifetime.
        return new UserSelfActivityViewModel(
                params,
                new WelbeLiaDependencies(
                        componentProvider.singletonComponent.provideBookingService(),
                        componentProvider.singletonComponent.provideProviderHub(),
                        componentProvider.singletonComponent.userRepository.get()
                ),
                new AccountRepository(12, new UserSelfActivityRepositoryImpl(componentProvider.singletonComponent.feedbackApi.get(), new DateFormatterFactory())),
                componentProvider.singletonComponent.keyValueStore.get(),
                new ModelMappers(),
                new DateFormatterFactory(),
                componentProvider.singletonComponent.userActivityStore.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
