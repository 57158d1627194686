package app.di;

import app.objectives.UpdateUserObjectiveUseCase;
import app.objectives.UserObjectivesRepository;
import app.welbelia.WelbeLiaApi;
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsViewModel;
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi;

public final class ObjectiveDetailsFactoryImpl implements ObjectiveDetailsViewModel.ObjectiveDetailsViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ObjectiveDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Builds the details view model around the given objective. Each call makes its own update
     * use case over WelbeLiaApi (PUT profile/objectives), so view models never share one.
     */
    @Override
    public ObjectiveDetailsViewModel create(WelbeLiaDataUi welbeLiaDataUi) {
        AppComponent appComponent = componentProvider.singletonComponent;
        UpdateUserObjectiveUseCase updateUseCase = new UpdateUserObjectiveUseCase(
                new UserObjectivesRepository(appComponent.retrofitProvider.get().create(WelbeLiaApi.class)));
        return new ObjectiveDetailsViewModel(welbeLiaDataUi, updateUseCase, appComponent.resourcesProvider.get(), appComponent.analyticsSenderProvider.get());
    }
}
