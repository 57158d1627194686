/*
 * Builds an AppointmentConfirmationPresenter for the given appointment parameters, taking every
 * collaborator from the singleton AppComponent reached through the switching provider that is held
 * since construction.
 */
package app.di;

import booking.ConfirmationAdapter;

import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.confirmation.AppointmentConfirmationPresenter;

public final class AppointmentConfirmationFactory implements AppointmentConfirmationPresenter.Factory {

    /**
     * Kept for the factory's lifetime; each create call reads singletonComponent from it again, so
     * collaborators are whatever the component's providers return at that moment.
     */
    public final MainComponent.SwitchingProvider componentProvider;

    public AppointmentConfirmationFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each presenter gets its own ConfirmationAdapter over the appointment repository, plus a
     * connectivity adapter from the same AppComponent helper that UserActivitiesFactoryImpl uses.
     */
    @Override
    public final AppointmentConfirmationPresenter create(AppointmentParamsUi params) {
        // Arguments follow the presenter constructor's order: params, then the confirmation
        // adapter, then the connectivity adapter, then the analytics sender.
        return new AppointmentConfirmationPresenter(
                params,
                new ConfirmationAdapter(4, componentProvider.singletonComponent.provideAppointmentRepository()),
                AppComponent.createConnectivityAdapter(componentProvider.singletonComponent),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
