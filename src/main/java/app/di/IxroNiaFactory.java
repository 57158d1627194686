package app.di;

import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType;
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel;

public final class IxroNiaFactory implements IxroNiaViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public IxroNiaFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Promo and schedule adapters are created anew through AppComponent for each view model. The
     * schedule adapter is built the same way as in CardExtensionFactory.
     */
    @Override
    public final IxroNiaViewModel create(IxroNiaType type) {
        return new IxroNiaViewModel(
                type,
                AppComponent.createPromoAdapter(componentProvider.singletonComponent),
                AppComponent.createScheduleAdapter(componentProvider.singletonComponent),
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.localeProvider.get()
        );
    }
}
