/*
 * Assembles an AppointmentServiceDetailsViewModel for one set of service-details params. Each call
 * reads the singleton AppComponent, builds a single ServicesApi client from its Retrofit, and
 * wires fresh use cases and a new PersonalBookingNavigator around it. Only the data sources, the
 * APIs and the analytics sender come from component providers.
 */
package app.di;

import app.booking.nav.PersonalBookingNavigator;
import app.services.AddServiceToFavoritesUseCase;
import app.services.RemoveServiceFromFavoritesUseCase;
import app.services.ServicesApi;
import domain.service.GetServiceDetailsUseCase;
import ixronia.GetIxroNiaServiceDetailsUseCase;

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel;

public final class AppointmentServiceDetailsFactory implements AppointmentServiceDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentServiceDetailsFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The details come from the services data source (or, for the starter package, from its API);
     * liking and unliking go to the services API; the personal booking entry point is the app's
     * navigator.
     */
    @Override
    public final AppointmentServiceDetailsViewModel create(AppointmentServiceDetailsParamsUi params) {
        AppComponent singleton = componentProvider.singletonComponent;
        // The add and remove favourite use cases of one view model share this single ServicesApi
        // instance. A later call to create makes a separate instance from whatever Retrofit the
        // provider then returns.
        ServicesApi servicesApi = singleton.retrofitProvider.get().create(ServicesApi.class);
        return new AppointmentServiceDetailsViewModel(
                params,
                new GetServiceDetailsUseCase(singleton.serviceDataSourceProvider.get()),
                new GetIxroNiaServiceDetailsUseCase(singleton.ixroNiaApiProvider.get()),
                new AddServiceToFavoritesUseCase(servicesApi),
                new RemoveServiceFromFavoritesUseCase(servicesApi),
                singleton.analyticsSenderProvider.get(),
                new PersonalBookingNavigator()
        );
    }
}
