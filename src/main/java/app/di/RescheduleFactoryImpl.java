package app.di;

import app.core.ProviderHub;
import formatting.DateFormatterFactory;
import app.mapping.ModelMappers;
import app.worldclass.documents.ModelMapper;
import app.navigation.ScheduleDetailsNavigator;

import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams;
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel;

public final class RescheduleFactoryImpl implements RescheduleViewModel.RescheduleViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public RescheduleFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The navigator, date formatter factory and ModelMappers are new per call. ProviderHub and
     * ModelMapper are built exactly as in CancellationFactory, while the analytics sender, locale
     * provider and key-value store come from providers when the model is created.
     */
    @Override
    public final RescheduleViewModel create(RescheduleParams params) {
        return new RescheduleViewModel(
                params,
                componentProvider.singletonComponent.analyticsSender.get(),
                new ScheduleDetailsNavigator(),
                new DateFormatterFactory(),
                new ProviderHub(componentProvider.singletonComponent.venueRepository.get()),
                new ModelMapper(componentProvider.singletonComponent.trainerRepository.get()),
                componentProvider.singletonComponent.localeProvider.get(),
                componentProvider.singletonComponent.keyValueStore.get(),
                new ModelMappers()
        );
    }
}
