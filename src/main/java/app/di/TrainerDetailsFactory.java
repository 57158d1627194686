/*
 * Builds a TrainerDetailsViewModel for a trainer id and AppointmentParamsUi. It gives the view
 * model three use cases over separate appointmentsRepository() results, the user use case, the
 * shared trainer store, analytics and the error handler. The repository-based use cases are new on
 * every call, while the store, tracker and handler come from singleton providers.
 */
package app.di;

import analytics.AnalyticsTracker;
import appointmentsdata.AppointmentsRepository;
import errors.ErrorHandler;
import sharedcases.DataUseCase;
import trainerstate.TrainerStore;
import usecases.LoadUseCase;
import usecases.ScheduleUseCase;
import usecases.UserUseCase;

import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel;

public final class TrainerDetailsFactory implements TrainerDetailsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public TrainerDetailsFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final TrainerDetailsViewModel create(String trainerId, AppointmentParamsUi params) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    AppointmentsRepository appointmentsRepository = provider.singletonC.appointmentsRepository();
    // The load use case is built over the appointments repository, not taken from the component's
    // loadUseCase() as in the trainers-list factories.
    LoadUseCase loadUseCase = new LoadUseCase(10, appointmentsRepository);
    SingletonComponentImpl singleton = provider.singletonC;
    UserUseCase userUseCase = SingletonComponentImpl.userUseCase(singleton);
    // The trainer store comes from a provider, so its lifetime is governed by the singleton
    // component rather than by this view model.
    TrainerStore trainerStore = singleton.trainerStoreProvider.get();
    AppointmentsRepository scheduleRepository = singleton.appointmentsRepository();
    ScheduleUseCase scheduleUseCase = new ScheduleUseCase(12, scheduleRepository);
    AppointmentsRepository dataRepository = singleton.appointmentsRepository();
    // Schedule and data use cases each get their own appointmentsRepository() result, matching the
    // wiring in the trainers-list factories.
    DataUseCase dataUseCase = new DataUseCase(12, dataRepository);
    AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    // trainerId and params lead the argument list, followed by the injected dependencies.
    return new TrainerDetailsViewModel(trainerId, params, loadUseCase, userUseCase, trainerStore, scheduleUseCase, dataUseCase, analyticsTracker, errorHandler);
  }
}
