package app.di;

import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormViewModel;

public final class PromocodeSharingFormFactoryImpl implements PromocodeSharingFormViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PromocodeSharingFormFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The promocode's id is passed as given; the promocode is shared through the membership
     * repository, and the analytics sender comes from the singleton component.
     */
    @Override
    public final PromocodeSharingFormViewModel get(String promoId) {
        return new PromocodeSharingFormViewModel(promoId,
                componentProvider.singletonComponent.membershipRepositoryProvider.get(),
                componentProvider.singletonComponent.analyticsSender.get());
    }
}
