package app.di;

import app.clubs.spa.SpaViewModel;
import domain.service.GetServicesUseCase;
import trainer.data.TrainerApi;
import trainer.data.TrainerDataSourceImpl;
import usecase.GetTrainersUseCase;

/**
 * Builds the club's spa tab view model for one club id: its personal spa services (GET services,
 * through the shared services data source) and its spa trainers (GET trainers?gymUid=&direction=).
 */
public final class ClubSpaFactoryImpl implements SpaViewModel.SpaViewModelFactory {

    public final AppComponent singletonComponent;

    public ClubSpaFactoryImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final SpaViewModel get(String serviceId) {
        AppComponent singleton = singletonComponent;
        return new SpaViewModel(
                serviceId,
                new GetServicesUseCase(singleton.serviceDataSourceProvider.get()),
                new GetTrainersUseCase(new TrainerDataSourceImpl(singleton.retrofitProvider.get().create(TrainerApi.class))),
                singleton.analyticsSenderProvider.get()
        );
    }
}
