package app.di;

import app.navigation.IxroNiaNavigator;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardDetailsViewModel;

public final class CardExtensionFactory implements CardDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public CardExtensionFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * extensionId is passed on unchecked. The schedule, token and key-value adapters are built on
     * every call by AppComponent helpers, and IxroNiaNavigator is new per view model.
     */
    @Override
    public final CardDetailsViewModel get(String extensionId) {
        return new CardDetailsViewModel(
                extensionId,
                AppComponent.createScheduleAdapter(componentProvider.singletonComponent),
                AppComponent.createTokenAdapter(componentProvider.singletonComponent),
                new IxroNiaNavigator(),
                AppComponent.createKeyValueAdapter(componentProvider.singletonComponent),
                componentProvider.singletonComponent.cityApi.get(),
                componentProvider.singletonComponent.localeProvider.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
