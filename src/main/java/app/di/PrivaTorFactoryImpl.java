/*
 * Builds the PrivaTor view model for the given params. On each create call, a services use case is
 * built over the schedule data source from the app component, and an activities use case over a
 * new UserActivityDataSourceImpl on the app's Retrofit. The two are joined in one M_2 object,
 * which goes to the view model with the analytics sender.
 */
package app.di;

import app.schedule.GetServicesFromSelectedClubsUseCaseImpl;
import app.useractivity2.UserActivityApi;
import app.useractivity2.UserActivityDataSourceImpl;
import useractivity2.GetActivitiesUseCaseImpl;
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams;

public final class PrivaTorFactoryImpl implements PrivaTorViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public PrivaTorFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Combines the services-from-selected-clubs use case (first) and the activities use case
     * (second) into one M_2 source. Both use cases are new on each call (each keeps its own cache).
     */
    @Override
    public PrivaTorViewModel create(PrivaTorParams privaTorParams) {
        AppComponent singleton = componentProvider.singletonComponent;
        GetServicesFromSelectedClubsUseCaseImpl servicesUseCase = new GetServicesFromSelectedClubsUseCaseImpl(singleton.scheduleDataSourceProvider.get());
        // Retrofit's create is called once per view model, so each one gets its own
        // UserActivityApi instance.
        GetActivitiesUseCaseImpl activitiesUseCase = new GetActivitiesUseCaseImpl(new UserActivityDataSourceImpl(singleton.retrofitProvider.get().create(UserActivityApi.class), new formatting.DateFormatter()));
        com.google.android.gms.internal.measurement.M_2 servicesSource = new com.google.android.gms.internal.measurement.M_2(servicesUseCase, activitiesUseCase);
        // The view model gets only the combined M_2 object; neither use case is passed to it
        // directly.
        return new PrivaTorViewModel(privaTorParams, servicesSource, singleton.analyticsSender.get());
    }
}
