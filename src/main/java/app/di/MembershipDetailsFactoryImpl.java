package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel;

public final class MembershipDetailsFactoryImpl implements MembershipDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public MembershipDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The card's id goes first; the details come from the membership repository, the profile from
     * the profile source (gifts store), the links from UrlBuilder, in constructor order.
     */
    @Override
    public final MembershipDetailsViewModel get(String membershipId) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new MembershipDetailsViewModel(membershipId,
                singleton.membershipRepositoryProvider.get(),
                new membership.impl.data.UrlBuilder(new app.loyalty.LoyaltyStatusSource()),
                singleton.giftsStoreProvider.get(),
                new app.navigation.IxroNiaNavigator(),
                new app.navigation.ProfileHelpNavigator(),
                singleton.analyticsSenderProvider.get(),
                singleton.linkOpenerProvider.get());
    }
}
