package app.di;

import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesViewModel;
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.params.ServicesParams;

public final class ServicesFactoryImpl implements ServicesViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ServicesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Forwards the params; the app events, analytics sender and global navigation come from the
     * app component, as for the trainers sheet (TrainersFactoryImpl).
     */
    @Override
    public ServicesViewModel create(ServicesParams servicesParams) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ServicesViewModel(
            servicesParams,
            singleton.keyValueStore.get(),
            singleton.analyticsSender.get(),
            singleton.clubsStore.get()
        );
    }
}
