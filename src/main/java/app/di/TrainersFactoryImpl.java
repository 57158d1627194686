package app.di;

import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersViewModel;
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams;

public final class TrainersFactoryImpl implements TrainersViewModel.TrainersViewModelFactory {
    public final MainComponent.SwitchingProvider componentProvider;

    public TrainersFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Forwards the params and reads the app events, analytics sender and global navigation from the
     * app component. They go in the order the view model's constructor expects.
     */
    @Override
    public TrainersViewModel create(TrainersParams trainersParams) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new TrainersViewModel(
            trainersParams,
            singleton.keyValueStore.get(),
            singleton.analyticsSender.get(),
            singleton.clubsStore.get()
        );
    }
}
