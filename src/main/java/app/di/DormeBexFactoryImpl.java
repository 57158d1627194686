package app.di;

import app.remote.events.DormeBexRemoteDataSource;
import ellavex.WclEventRegistrationUrlUseCaseImpl;
import events.GetEventsUseCase;

import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexViewModel;

public final class DormeBexFactoryImpl implements DormeBexViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public DormeBexFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each id gets its own remote data source and events use case over the events API provider. The
     * registration URL use case is built over the stored user profile (the customer's uid).
     */
    @Override
    public final DormeBexViewModel get(String id) {
        return new DormeBexViewModel(
                id,
                new GetEventsUseCase(new DormeBexRemoteDataSource(componentProvider.singletonComponent.dormeBexApi.get())),
                new WclEventRegistrationUrlUseCaseImpl(AppComponent.userInteractor(componentProvider.singletonComponent)),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
