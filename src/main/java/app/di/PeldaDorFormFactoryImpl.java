package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi;
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormViewModel;
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi;

public final class PeldaDorFormFactoryImpl implements PeldaDorFormViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PeldaDorFormFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The form's arguments go first; the card is shared through the membership repository, and the
     * analytics sender comes from the singleton component. The transfer conditions are the form's
     * own reading (the view model does not take them).
     */
    @Override
    public final PeldaDorFormViewModel create(PeldaDorFormArgsUi formArgs, TransferConditionsUi transferConditions) {
        return new PeldaDorFormViewModel(formArgs,
                componentProvider.singletonComponent.membershipRepositoryProvider.get(),
                componentProvider.singletonComponent.analyticsSender.get());
    }
}
