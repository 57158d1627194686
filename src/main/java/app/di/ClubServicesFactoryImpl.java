/*
 * Each create call returns a fresh ClubServicesViewModel with no constructor arguments,
 * independent of any component state.
 */
package app.di;

import clubservices.ClubServicesViewModel;

/**
 * Builds the club services view model (MainComponent id 77).
 */
public final class ClubServicesFactoryImpl implements ClubServicesViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ClubServicesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        // The assignment is final, so the provider cannot be swapped after construction.
        this.componentProvider = componentProvider;
    }

    @Override
    public final ClubServicesViewModel create() {
        return new ClubServicesViewModel();
    }
}
