package app.di;

import app.schedule.GetServicesFromSelectedClubsUseCase;
import useractivity2.GetActivitiesUseCase;
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams;

public final class PrivaTorFactoryImpl implements PrivaTorViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public PrivaTorFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Combines the services-from-selected-clubs use case (first) and the activities use case
     * (second) into one M_2 source. Both use cases come from the slotRepository and slotCalendarA
     * providers on each call.
     */
    @Override
    public PrivaTorViewModel create(PrivaTorParams privaTorParams) {
        GetServicesFromSelectedClubsUseCase servicesUseCase = switchingProvider.appComponent.slotRepository.get();
        GetActivitiesUseCase activitiesUseCase = switchingProvider.appComponent.slotCalendarA.get();
        com.google.android.gms.internal.measurement.M_2 servicesSource = new com.google.android.gms.internal.measurement.M_2(servicesUseCase, activitiesUseCase);
        return new PrivaTorViewModel(privaTorParams, servicesSource, switchingProvider.appComponent.analyticsSender.get());
    }
}
