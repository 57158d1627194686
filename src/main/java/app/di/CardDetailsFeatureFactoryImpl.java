package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel;
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi;
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi;

public final class CardDetailsFeatureFactoryImpl implements CardDetailsFeatureViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public CardDetailsFeatureFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The card's uid and the sheet's two optional arguments go first; the details come from the
     * membership repository, the user's city and profile from the profile source (gifts store), the
     * chain's links from UrlBuilder, the switches from the remote config, in constructor order.
     */
    @Override
    public final CardDetailsFeatureViewModel create(String membershipUid, GuestVisitDetailsUi ui, TransferConditionsUi transferConditions) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new CardDetailsFeatureViewModel(membershipUid, ui, transferConditions,
                singleton.membershipRepositoryProvider.get(),
                singleton.giftsStoreProvider.get(),
                new membership.impl.data.UrlBuilder(new app.loyalty.LoyaltyStatusSource()),
                singleton.featureFlagsProvider.get(),
                new membership.navigation.SignTinkoffFormNavigator(),
                singleton.linkOpenerProvider.get(),
                singleton.featureFlagsProvider.get(),
                singleton.analyticsSenderProvider.get(),
                singleton.globalNavigationProvider.get());
    }
}
