package app.di;

import app.remote.events.DormeBexRemoteDataSource;
import app.worldclass.documents.ModelMapper;
import ellavex.WclEventRegistrationUrlUseCaseImpl;

import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexViewModel;

public final class DormeBexFactory implements DormeBexViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public DormeBexFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each id gets its own remote data source and mapper over the events API provider. The
     * registration URL use case is built over the city repository.
     */
    @Override
    public final DormeBexViewModel get(String id) {
        return new DormeBexViewModel(
                id,
                new ModelMapper(20, new DormeBexRemoteDataSource(componentProvider.singletonComponent.dormeBexApi.get())),
                new WclEventRegistrationUrlUseCaseImpl(componentProvider.singletonComponent.provideCityRepository()),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
