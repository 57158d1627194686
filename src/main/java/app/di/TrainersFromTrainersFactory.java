/*
 * Builds a TrainersFromTrainersViewModel from caller-supplied AppointmentParamsUi. It uses the
 * same dependency graph as the from-service trainers factory: the application Context, a trainers
 * use case, and list, client and booking use cases. It adds the wrapped load use case, schedule
 * and data use cases, a new UiMapper and the error handler. The Context is null-checked first, and
 * each repository-backed use case gets its own appointmentsRepository() result.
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
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.TrainersFromTrainersViewModel;

public final class TrainersFromTrainersFactory implements TrainersFromTrainersViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public TrainersFromTrainersFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final TrainersFromTrainersViewModel create(AppointmentParamsUi params) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    Context context = (Context) provider.singletonC.applicationContextModule.applicationContext;
    // Throws at once if the application context is null, before any repository is requested.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    SingletonComponentImpl singleton = provider.singletonC;
    AppointmentsRepository trainersRepository = singleton.appointmentsRepository();
    TrainersUseCase trainersUseCase = new TrainersUseCase(10, trainersRepository);
    // List, client and booking use cases are obtained from SingletonComponentImpl static helpers,
    // not created with new here.
    ListUseCase listUseCase = SingletonComponentImpl.listUseCase(singleton);
    ClientUseCase clientUseCase = SingletonComponentImpl.clientUseCase(singleton);
    BookingUseCase bookingUseCase = SingletonComponentImpl.bookingUseCase(singleton);
    LoadUseCase loadUseCase = singleton.loadUseCase();
    // Wraps the component's load use case in a RepositoryOperation before handing it to the view
    // model.
    RepositoryOperation loadOperation = new RepositoryOperation(18, loadUseCase);
    AppointmentsRepository scheduleRepository = singleton.appointmentsRepository();
    ScheduleUseCase scheduleUseCase = new ScheduleUseCase(12, scheduleRepository);
    AppointmentsRepository dataRepository = singleton.appointmentsRepository();
    // Schedule and data use cases each wrap a separate appointmentsRepository() result from the
    // one behind the trainers use case.
    DataUseCase dataUseCase = new DataUseCase(12, dataRepository);
    UiMapper uiMapper = new UiMapper();
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    // The argument order matches the from-service factory exactly, with params and context first.
    return new TrainersFromTrainersViewModel(params, context, trainersUseCase, listUseCase, clientUseCase, bookingUseCase, loadOperation, scheduleUseCase, dataUseCase, uiMapper, errorHandler);
  }
}
