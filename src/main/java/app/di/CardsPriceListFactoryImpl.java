package app.di;

import membership.flows.GetMembershipPriceListFlow;
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListViewModel;

public final class CardsPriceListFactoryImpl implements CardsPriceListViewModel.CardsPriceListViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public CardsPriceListFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The price list does not depend on the card it was opened from, so the argument only keys the
     * view model; the list comes from the membership repository, the analytics sender from the
     * singleton component.
     */
    @Override
    public final CardsPriceListViewModel get(String timeStamp) {
        return new CardsPriceListViewModel(
                new GetMembershipPriceListFlow(componentProvider.singletonComponent.membershipRepositoryProvider.get()),
                componentProvider.singletonComponent.analyticsSender.get());
    }
}
