package app.di;

import app.zenrano.ZenraNoViewModel;
import domain.service.GetServicesUseCase;
import trainer.data.TrainerApi;
import trainer.data.TrainerDataSourceImpl;
import usecase.GetTrainersUseCase;

/**
 * Builds the club's "about" tab view model for one club id: its services (GET services, through the
 * shared services data source) and its trainers (GET trainers?gymUid=, as HomeViewModel's trainers).
 */
public final class ZenraNoFactoryImpl implements ZenraNoViewModel.ZenraNoViewModelAssistedFactory {

    public final AppComponent singletonComponent;

    public ZenraNoFactoryImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ZenraNoViewModel get(String clubId) {
        AppComponent singleton = singletonComponent;
        return new ZenraNoViewModel(
                clubId,
                new GetServicesUseCase(singleton.serviceDataSourceProvider.get()),
                new GetTrainersUseCase(new TrainerDataSourceImpl(singleton.retrofitProvider.get().create(TrainerApi.class))),
                singleton.analyticsSenderProvider.get()
        );
    }
}
