/*
 * Creates an AppointmentServiceGroupsViewModel for the given appointment params, wiring in a
 * service-groups use case and the analytics sender, both taken from the singleton AppComponent at
 * the moment of creation.
 */
package app.di;

import domain.service.GetServiceGroupsUseCase;

import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsViewModel;

public final class AppointmentServiceGroupsFactory implements AppointmentServiceGroupsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentServiceGroupsFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Service groups get a new use case per call over the one services data source.
     */
    @Override
    public final AppointmentServiceGroupsViewModel create(AppointmentParamsUi params) {
        // Both providers are queried on every call, so whether view models share a data source or
        // a sender depends on how those providers are scoped.
        return new AppointmentServiceGroupsViewModel(
                params,
                new GetServiceGroupsUseCase(componentProvider.singletonComponent.serviceDataSourceProvider.get()),
                componentProvider.singletonComponent.analyticsSenderProvider.get()
        );
    }
}
