package app.di;

import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersViewModel;
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams;

public final class TrainersFactoryImpl implements TrainersViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public TrainersFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Forwards the params and reads the key-value store, analytics sender and clubs store from the
     * app component. They go in the order the view model's constructor expects.
     */
    @Override
    public TrainersViewModel create(TrainersParams trainersParams) {
        ViewModelComponent.SwitchingProvider switching = this.switchingProvider;
        return new TrainersViewModel(
            trainersParams,
            switching.appComponent.keyValueStore.get(),
            switching.appComponent.analyticsSender.get(),
            switching.appComponent.clubsStore.get()
        );
    }
}
