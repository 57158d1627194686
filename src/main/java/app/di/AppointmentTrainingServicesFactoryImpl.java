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
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel;

public final class AppointmentTrainingServicesFactoryImpl implements AppointmentTrainingServicesViewModel.AppointmentTrainingServicesViewModelFactory {
    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentTrainingServicesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The spa screen's wiring (AppointmentSpaServicesFactoryImpl) in the training view model's
     * order: unlike/like over the services API, the services, the user's objectives, the personal
     * booking navigator, the city's clubs, the objective-onboarding flag (read), the context, the
     * flag (write), a new filter delegate, the params and the analytics sender.
     */
    @Override
    public AppointmentTrainingServicesViewModel create(AppointmentServicesParamsUi params) {
        AppComponent singleton = componentProvider.singletonComponent;
        ServicesApi servicesApi = singleton.retrofitProvider.get().create(ServicesApi.class);
        Context context = singleton.contextHolder.context;
        return new AppointmentTrainingServicesViewModel(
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
            params,
            singleton.analyticsSenderProvider.get()
        );
    }
}
