package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionViewModel;

public final class CardExtensionFactoryImpl implements CardExtensionViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public CardExtensionFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The card's id goes first; the price from the membership repository, the payment status from
     * the payment repository, the card's services screen from IxroNiaNavigator, the payment page
     * from UrlBuilder, the profile from the profile source (gifts store), in constructor order.
     */
    @Override
    public final CardExtensionViewModel get(String membershipCardId) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new CardExtensionViewModel(membershipCardId,
                singleton.membershipRepositoryProvider.get(),
                singleton.paymentRepositoryProvider.get(),
                new app.navigation.IxroNiaNavigator(),
                new membership.impl.data.UrlBuilder(new app.loyalty.LoyaltyStatusSource()),
                singleton.giftsStoreProvider.get(),
                singleton.globalNavigationProvider.get(),
                singleton.analyticsSenderProvider.get());
    }
}
