package app.di;

import app.markers.PlaceholderMarker;
import app.objectives.WelbeLiaDependencies;
import promotion.ObjectivePromotionParams;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.ObjectivePromotionViewModel;

public final class WelbeLiaPromotionFactoryImpl implements ObjectivePromotionViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public WelbeLiaPromotionFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * WelbeLiaDependencies is assembled here exactly as in UserSelfActivityFactoryImpl, so a change
     * to its inputs belongs in both places to keep the two screens alike. PlaceholderMarker is new
     * per call.
     */
    @Override
    public final ObjectivePromotionViewModel create(ObjectivePromotionParams params) {
        return new ObjectivePromotionViewModel(
                params,
                new WelbeLiaDependencies(
                        componentProvider.singletonComponent.provideBookingService(),
                        componentProvider.singletonComponent.provideProviderHub(),
                        componentProvider.singletonComponent.userRepository.get()
                ),
                new PlaceholderMarker(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
