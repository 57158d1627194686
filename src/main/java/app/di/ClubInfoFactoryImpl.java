/*
 * Every create call constructs a separate ClubInfoViewModel with no arguments, and no component
 * state is read or shared.
 */
package app.di;

import clubinfo.ClubInfoViewModel;

/**
 * Builds the club information view model (MainComponent id 76).
 */
public final class ClubInfoFactoryImpl implements ClubInfoViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    /**
     * Stores the switching provider in a final field, so it is fixed for this factory's life.
     */
    public ClubInfoFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ClubInfoViewModel create() {
        return new ClubInfoViewModel();
    }
}
