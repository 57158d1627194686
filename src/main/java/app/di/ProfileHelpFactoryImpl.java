package app.di;

import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel;
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams;

public final class ProfileHelpFactoryImpl implements ProfileHelpViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ProfileHelpFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * params go first; the analytics sender, the profile source (UserProfileManager) and the string
     * resources come from the app component, in constructor order.
     */
    @Override
    public final ProfileHelpViewModel create(ProfileHelpParams params) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ProfileHelpViewModel(params, singleton.analyticsSender.get(), singleton.giftsStoreProvider.get(),
                singleton.linkOpenerProvider.get());
    }
}
