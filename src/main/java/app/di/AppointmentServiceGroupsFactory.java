package app.di;

import core.RepositoryAdapter;

import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsViewModel;

public final class AppointmentServiceGroupsFactory implements AppointmentServiceGroupsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentServiceGroupsFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Service groups get the favorite repository through a new RepositoryAdapter per call.
     * InBodyReportFactoryImpl uses RepositoryAdapter too, but over the trainer repository.
     */
    @Override
    public final AppointmentServiceGroupsViewModel create(AppointmentParamsUi params) {
        return new AppointmentServiceGroupsViewModel(
                params,
                new RepositoryAdapter(10, componentProvider.singletonComponent.provideFavoriteRepository()),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
