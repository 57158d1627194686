package app.di;

import app.club.PreferenceRepository;
import app.schedule.GetTrainersFromSelectedClubsUseCase;
import useractivity2.GetTrainersUseCase;
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams;

public final class ChangeTrainersFactoryImpl implements ChangeTrainersViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ChangeTrainersFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * PreferenceRepository takes the trainers use case first and the selected-clubs use case
     * second. Both are read from the slotCalendarB and waitlistRepository providers on every call,
     * and the repository is new per view model.
     */
    @Override
    public ChangeTrainersViewModel create(ChangeTrainersParams changeTrainersParams) {
        GetTrainersUseCase trainersUseCase = this.switchingProvider.appComponent.slotCalendarB.get();
        GetTrainersFromSelectedClubsUseCase selectedClubsUseCase = this.switchingProvider.appComponent.waitlistRepository.get();
        PreferenceRepository preferenceRepository = new PreferenceRepository(trainersUseCase, selectedClubsUseCase);
        return new ChangeTrainersViewModel(changeTrainersParams, preferenceRepository, this.switchingProvider.appComponent.analyticsSender.get());
    }
}
