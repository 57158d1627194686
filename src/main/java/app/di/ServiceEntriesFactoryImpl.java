package app.di;

import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesViewModel;
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model.ServiceEntriesParams;

/**
 * Builds the service entries view model from params, the app events (where the chosen entry is
 * sent) and the analytics sender.
 */
public final class ServiceEntriesFactoryImpl implements ServiceEntriesViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public ServiceEntriesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ServiceEntriesViewModel create(ServiceEntriesParams params) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ServiceEntriesViewModel(params, singleton.keyValueStore.get(), singleton.analyticsSender.get());
    }
}
