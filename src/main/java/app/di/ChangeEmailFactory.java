package app.di;

import app.core.ReportSerializer;
import app.data.registeruser.RegisterUserDataSourceImpl;
import registration.RegisterUserDataSource;

import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams;
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel;

public final class ChangeEmailFactory implements ChangeEmailViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ChangeEmailFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * RegisterUserDataSource is built fresh on every call around the profile API and the city
     * repository, with its own analytics sender lookup. The view model gets a second lookup from
     * the same provider.
     */
    @Override
    public final ChangeEmailViewModel create(ChangeEmailParams params) {
        // The countdown timer comes from the same provider that EmailCodeFactory uses.
        return new ChangeEmailViewModel(
                params,
                componentProvider.singletonComponent.analyticsSender.get(),
                AppComponent.createValidationRules(componentProvider.singletonComponent),
                componentProvider.singletonComponent.keyValueStore.get(),
                new RegisterUserDataSource(new RegisterUserDataSourceImpl(componentProvider.singletonComponent.profileApi.get()), componentProvider.singletonComponent.provideCityRepository(), componentProvider.singletonComponent.analyticsSender.get()),
                AppComponent.createLocaleAdapter(componentProvider.singletonComponent),
                new ReportSerializer(),
                componentProvider.singletonComponent.sessionRepository.get(),
                componentProvider.singletonComponent.profileStore.get(),
                componentProvider.singletonComponent.countDownTimer.get()
        );
    }
}
