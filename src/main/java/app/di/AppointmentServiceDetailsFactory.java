package app.di;

import app.auth.AuthDataSource;
import core.ServiceEntriesAdapter;
import documents.DocumentsProvider;

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel;

public final class AppointmentServiceDetailsFactory implements AppointmentServiceDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentServiceDetailsFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * provideFavoriteRepository is called three times, once per wrapper, so the wrappers are built
     * independently. Whether they share one repository depends on that method.
     */
    @Override
    public final AppointmentServiceDetailsViewModel create(AppointmentServiceDetailsParamsUi params) {
        // The appointment store and analytics sender come from providers at creation time.
        return new AppointmentServiceDetailsViewModel(
                params,
                new DocumentsProvider(9, componentProvider.singletonComponent.provideFavoriteRepository()),
                AppComponent.createPromoAdapter(componentProvider.singletonComponent),
                new ServiceEntriesAdapter(5, componentProvider.singletonComponent.provideFavoriteRepository()),
                new AuthDataSource(7, componentProvider.singletonComponent.provideFavoriteRepository()),
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.appointmentStore.get()
        );
    }
}
