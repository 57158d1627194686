package app.di;

import app.core.LazyComputeCache;
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsViewModel;
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi;

public final class ObjectiveDetailsFactoryImpl implements ObjectiveDetailsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ObjectiveDetailsFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Builds the details view model around the given objective. A new LazyComputeCache is made per
     * call from token storage and the booking service, so view models never share a cache
     * instance.
     */
    @Override
    public ObjectiveDetailsViewModel create(WelbeLiaDataUi welbeLiaDataUi) {
        AppComponent appComponent = switchingProvider.appComponent;
        LazyComputeCache computeCache = new LazyComputeCache(6, appComponent.provideTokenStorage(), appComponent.provideBookingService());
        AppComponent appComponent2 = switchingProvider.appComponent;
        return new ObjectiveDetailsViewModel(welbeLiaDataUi, computeCache, appComponent2.keyValueStore.get(), appComponent2.analyticsSender.get());
    }
}
