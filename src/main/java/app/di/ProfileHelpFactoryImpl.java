package app.di;

import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel;
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams;

public final class ProfileHelpFactoryImpl implements ProfileHelpViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ProfileHelpFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * params go first; the analytics sender comes from the app component.
     */
    @Override
    public final ProfileHelpViewModel create(ProfileHelpParams params) {
        return new ProfileHelpViewModel(params, componentProvider.singletonComponent.analyticsSender.get());
    }
}
