package app.di;

import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel;
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams;

public final class ProfileHelpFactoryImpl implements ProfileHelpViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ProfileHelpFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * params go first. The analytics sender, city API and user settings store follow in the order
     * the view model's constructor takes them.
     */
    @Override
    public ProfileHelpViewModel create(ProfileHelpParams params) {
        ViewModelComponent.SwitchingProvider provider = switchingProvider;
        AppComponent appComponent = provider.appComponent;
        return new ProfileHelpViewModel(params, appComponent.analyticsSender.get(), appComponent.cityApi.get(), appComponent.userSettingsStore.get());
    }
}
