/*
 * Builds a TrainersFromServiceViewModel from caller-supplied AppointmentParamsUi and the
 * application Context. It combines a trainers use case plus schedule and data use cases, each over
 * its own appointmentsRepository() result, with list, client and booking use cases from the
 * singleton component. It also adds the component's load use case wrapped in a
 * RepositoryOperation, a new UiMapper and the error handler. The Context is null-checked before
 * any other dependency is requested.
 */
package app.di;

import android.content.Context;

import appointmentsdata.AppointmentsRepository;
import bookingcases.BookingUseCase;
import clientcases.ClientUseCase;
import errors.ErrorHandler;
import operations.RepositoryOperation;
import sharedcases.DataUseCase;
import uimapping.UiMapper;
import usecases.ListUseCase;
import usecases.LoadUseCase;
import usecases.ScheduleUseCase;
import usecases.TrainersUseCase;

import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.TrainersFromServiceViewModel;

public final class TrainersFromServiceFactory implements TrainersFromServiceViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public TrainersFromServiceFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final TrainersFromServiceViewModel create(AppointmentParamsUi params) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    Context context = (Context) provider.singletonC.applicationContextModule.applicationContext;
    // Throws if the application context is null, so the view model is never built without one.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    SingletonComponentImpl singleton = provider.singletonC;
    AppointmentsRepository trainersRepository = singleton.appointmentsRepository();
    TrainersUseCase trainersUseCase = new TrainersUseCase(10, trainersRepository);
    // List, client and booking use cases come from static helpers on SingletonComponentImpl rather
    // than being constructed here.
    ListUseCase listUseCase = SingletonComponentImpl.listUseCase(singleton);
    ClientUseCase clientUseCase = SingletonComponentImpl.clientUseCase(singleton);
    BookingUseCase bookingUseCase = SingletonComponentImpl.bookingUseCase(singleton);
    LoadUseCase loadUseCase = singleton.loadUseCase();
    // Wraps the component's load use case in RepositoryOperation, the same wrapping used by the
    // services factories.
    RepositoryOperation loadOperation = new RepositoryOperation(18, loadUseCase);
    AppointmentsRepository scheduleRepository = singleton.appointmentsRepository();
    ScheduleUseCase scheduleUseCase = new ScheduleUseCase(12, scheduleRepository);
    AppointmentsRepository dataRepository = singleton.appointmentsRepository();
    // Schedule and data use cases wrap separate appointmentsRepository() results, distinct from
    // the one behind the trainers use case.
    DataUseCase dataUseCase = new DataUseCase(12, dataRepository);
    UiMapper uiMapper = new UiMapper();
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    // params and context come first; the remaining arguments follow the order the dependencies
    // were built in.
    return new TrainersFromServiceViewModel(params, context, trainersUseCase, listUseCase, clientUseCase, bookingUseCase, loadOperation, scheduleUseCase, dataUseCase, uiMapper, errorHandler);
  }
}
