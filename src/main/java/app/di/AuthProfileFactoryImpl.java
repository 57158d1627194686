/*
 * Each create call returns a new AuthProfileViewModel built with no arguments, so no two calls
 * share a view model.
 */
package app.di;

import authprofile.AuthProfileViewModel;

/**
 * Builds the sign-in profile view model (MainComponent id 65).
 */
public final class AuthProfileFactoryImpl implements AuthProfileViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public AuthProfileFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final AuthProfileViewModel create() {
        // Nothing from the components is read here.
        return new AuthProfileViewModel();
    }
}
