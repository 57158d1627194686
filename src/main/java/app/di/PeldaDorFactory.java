/*
 * Supplies PeldaDorFormViewModel instances for the form screen. It pairs the caller's form
 * arguments with dependencies taken from the app component that the injected switching provider
 * holds.
 */
package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormViewModel;
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi;
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi;

public final class PeldaDorFactory implements PeldaDorFormViewModel.Factory {
    /**
     * Holds the provider, not the component; the app component is read from it again on every
     * create call.
     */
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public PeldaDorFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * peldaDorFormArgsUi goes first. A schedule adapter is created per call through
     * AppComponent.createScheduleAdapter, and the analytics sender is read from the app component.
     */
    @Override
    public PeldaDorFormViewModel create(
            PeldaDorFormArgsUi peldaDorFormArgsUi,
            TransferConditionsUi transferConditionsUi
    ) {
        ViewModelComponent.SwitchingProvider provider = switchingProvider;
        return new PeldaDorFormViewModel(peldaDorFormArgsUi, AppComponent.createScheduleAdapter(provider.appComponent), provider.appComponent.analyticsSender.get());
    }
}
