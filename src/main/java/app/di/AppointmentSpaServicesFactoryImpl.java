/*
 * Builds a spa-services appointment view model on request, wiring it from app-wide singletons
 * reached through the switching provider's singleton component. Each create call makes a fresh
 * services API client from the shared retrofit, plus new use cases, a new navigator and a new
 * filter view model. Data sources, the filters store, the connectivity monitor and the analytics
 * sender come from the singleton's providers. Only the provider reference is kept between calls.
 */
package app.di;

import android.content.Context;

import app.booking.nav.PersonalBookingNavigator;
import app.club.GetClubsUseCase;
import app.schedule.ObjectiveOnboardingShownReader;
import app.schedule.ObjectiveOnboardingShownUpdater;
import app.services.AddServiceToFavoritesUseCase;
import app.services.RemoveServiceFromFavoritesUseCase;
import app.services.ServicesApi;
import domain.service.GetServicesUseCase;
import schedule.filters.ScheduleFilterViewModel;

import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel;

public final class AppointmentSpaServicesFactoryImpl implements AppointmentSpaServicesViewModel.Factory {
    /**
     * Reads the singleton component on every create call, not at construction.
     */
    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentSpaServicesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Like/unlike over the services API, the services and the user's objectives from their data
     * sources, the city's clubs from the club data source, the objective-onboarding flag from the
     * local auth data source; a new filter delegate per screen.
     */
    @Override
    public AppointmentSpaServicesViewModel create(AppointmentServicesParamsUi servicesParams) {
        AppComponent singleton = componentProvider.singletonComponent;
        // One API instance per call, which the add and remove favourite use cases share.
        ServicesApi servicesApi = singleton.retrofitProvider.get().create(ServicesApi.class);
        Context context = singleton.contextHolder.context;
        // Arguments are positional, so their order must match the view model constructor, where
        // the context sits between the onboarding reader and updater.
        return new AppointmentSpaServicesViewModel(
            new RemoveServiceFromFavoritesUseCase(servicesApi),
            new AddServiceToFavoritesUseCase(servicesApi),
            new GetServicesUseCase(singleton.serviceDataSourceProvider.get()),
            singleton.activityFiltersStoreProvider.get(),
            new PersonalBookingNavigator(),
            new GetClubsUseCase(singleton.clubDataSourceProvider.get()),
            new ObjectiveOnboardingShownReader(singleton.connectivityMonitor.get()),
            context,
            new ObjectiveOnboardingShownUpdater(singleton.connectivityMonitor.get()),
            new ScheduleFilterViewModel(),
            servicesParams,
            singleton.analyticsSenderProvider.get()
        );
    }
}
