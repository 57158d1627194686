/*
 * Creates a TrainingCancellationViewModel for the given cancellation params. Each call builds two
 * Retrofit clients, one for cancellation and one for rescheduling, each wrapped with its own
 * DateFormatter. It adds the analytics sender, key-value store and feature flags from the
 * singleton AppComponent.
 */
package app.di;

import app.navigation.RescheduleNavigator;
import app.reschedule.RescheduleRepositoryImpl;
import app.reschedule.api.RescheduleApi;
import cancellation.api2.CancellationApi;
import training.cancellation.TrainingCancellationRepositoryImpl;
import training.cancellation.TrainingCancellationUseCase;

import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams;
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel;

public final class TrainingCancellationFactoryImpl implements TrainingCancellationViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public TrainingCancellationFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final TrainingCancellationViewModel create(TrainingCancellationParams params) {
        // The cancellation use case, the reschedule navigator and the reschedule repository are
        // new for every view model, over the component's Retrofit. Only the values taken from the
        // component's providers are shared.
        AppComponent singleton = componentProvider.singletonComponent;
        // params is not first here: the constructor takes the sender, the store, the cancellation
        // use case, the navigator and the reschedule repository before params, and feature flags
        // last. Argument order must follow that signature. Each repository gets its own new
        // DateFormatter rather than a shared one.
        return new TrainingCancellationViewModel(
                singleton.analyticsSender.get(),
                singleton.keyValueStore.get(),
                new TrainingCancellationUseCase(new TrainingCancellationRepositoryImpl(
                        singleton.retrofitProvider.get().create(CancellationApi.class), new formatting.DateFormatter())),
                new RescheduleNavigator(),
                new RescheduleRepositoryImpl(
                        singleton.retrofitProvider.get().create(RescheduleApi.class), new formatting.DateFormatter()),
                params,
                singleton.featureFlagsProvider.get()
        );
    }
}
