/*
 * Supplies CardsPriceListViewModel instances through the view-model factory interface, taking
 * every dependency from the app component that the injected switching provider holds.
 */
package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListViewModel;

public final class CardsPriceListFactory implements CardsPriceListViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public CardsPriceListFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public CardsPriceListViewModel get(String id) {
        ViewModelComponent.SwitchingProvider provider = switchingProvider;
        // The schedule adapter is built by the static AppComponent.createScheduleAdapter on every
        // call, while the analytics sender comes from the app component's provider.
        return new CardsPriceListViewModel(AppComponent.createScheduleAdapter(provider.appComponent), provider.appComponent.analyticsSender.get());
    }
}
