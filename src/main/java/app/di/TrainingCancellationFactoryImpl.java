package app.di;

import app.core.ProviderHub;
import app.worldclass.documents.ModelMapper;
import app.navigation.RescheduleNavigator;

import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams;
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel;

/**
 * Builds one cancellation view model per call. Only the component provider is held, so
 * dependencies are looked up when create runs, not when this factory is built.
 */
public final class TrainingCancellationFactoryImpl implements TrainingCancellationViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public TrainingCancellationFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final TrainingCancellationViewModel create(TrainingCancellationParams params) {
        // ProviderHub, RescheduleNavigator and ModelMapper are new for every view model. Only the
        // values taken from the component's providers can be shared.
        return new TrainingCancellationViewModel(
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.keyValueStore.get(),
                new ProviderHub(componentProvider.singletonComponent.venueRepository.get()),
                new RescheduleNavigator(),
                new ModelMapper(componentProvider.singletonComponent.trainerRepository.get()),
                params,
                componentProvider.singletonComponent.cancellationSettingsStore.get()
        );
    }
}
