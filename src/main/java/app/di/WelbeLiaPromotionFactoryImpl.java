/*
 * Builds an ObjectivePromotionViewModel for one UserSelfActivityObjective. It wires in an
 * objective update use case over a Retrofit-created WelbeLiaApi and a self-activity navigator.
 */
package app.di;

import app.objectives.UpdateUserObjectiveUseCase;
import app.objectives.UserObjectivesRepository;
import app.welbelia.WelbeLiaApi;
import selfactivity2.SelfActivityNavigator;
import selfactivity3.UserSelfActivityObjective;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.ObjectivePromotionViewModel;

public final class WelbeLiaPromotionFactoryImpl implements ObjectivePromotionViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public WelbeLiaPromotionFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The objective update use case (over WelbeLiaApi) and the self-activity navigator are new per
     * call; the analytics sender comes from its provider.
     */
    @Override
    public final ObjectivePromotionViewModel create(UserSelfActivityObjective params) {
        // Only the component is captured here; every dependency below is obtained from it during
        // this call.
        AppComponent appComponent = componentProvider.singletonComponent;
        // analyticsSenderProvider.get() is called twice, once for the navigator and once for the
        // view model. Whether both receive the same sender depends on that provider's scope.
        return new ObjectivePromotionViewModel(
                params,
                new UpdateUserObjectiveUseCase(
                        new UserObjectivesRepository(appComponent.retrofitProvider.get().create(WelbeLiaApi.class))),
                new SelfActivityNavigator(appComponent.analyticsSenderProvider.get()),
                appComponent.analyticsSenderProvider.get()
        );
    }
}
