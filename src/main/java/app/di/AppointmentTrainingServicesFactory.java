/*
 * Builds an AppointmentTrainingServicesViewModel from caller-supplied AppointmentServicesParamsUi.
 * It assembles the same graph as the spa services factory: a selected-club use case, three
 * services-repository consumers, client and booking use cases, a wrapped load use case, a
 * UiMapper, analytics and the error handler. Objects created with new are fresh on each create
 * call. The shared ones come from providers on the singleton component reached through the parent
 * SwitchingProvider.
 */
package app.di;

import android.content.Context;

import analytics.AnalyticsTracker;
import bookingcases.BookingUseCase;
import clientcases.ClientUseCase;
import clubsdata.ClubsRepository;
import clubselection.ClubSelectionReader;
import clubselection.ClubSelectionStorage;
import errors.ErrorHandler;
import lookupcases.SelectedClubUseCase;
import operations.RepositoryOperation;
import servicesdata.ServicesRepository;
import uimapping.UiMapper;
import usecases.FetchUseCase;
import usecases.ListUseCase;
import usecases.LoadUseCase;

import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi;
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel;

public final class AppointmentTrainingServicesFactory implements AppointmentTrainingServicesViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public AppointmentTrainingServicesFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final AppointmentTrainingServicesViewModel create(AppointmentServicesParamsUi params) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    Context context = (Context) provider.singletonC.applicationContextModule.applicationContext;
    // Throws if the application context is null, stopping creation before any repository or use
    // case is requested.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    SingletonComponentImpl singleton = provider.singletonC;
    ClubsRepository clubsRepository = singleton.clubsRepository();
    ClubSelectionStorage clubSelectionStorage = singleton.clubSelectionStorageProvider.get();
    // The storage is shared through its provider, while the reader and SelectedClubUseCase around
    // it are rebuilt per call.
    ClubSelectionReader clubSelectionReader = new ClubSelectionReader(clubSelectionStorage);
    SelectedClubUseCase selectedClubUseCase = new SelectedClubUseCase(clubsRepository, clubSelectionReader);
    // Three separate servicesRepository() calls feed the operation, list and fetch consumers; none
    // reuses another's local.
    ServicesRepository servicesRepository = singleton.servicesRepository();
    RepositoryOperation servicesOperation = new RepositoryOperation(15, servicesRepository);
    ServicesRepository listRepository = singleton.servicesRepository();
    ListUseCase listUseCase = new ListUseCase(5, listRepository);
    ServicesRepository fetchRepository = singleton.servicesRepository();
    FetchUseCase fetchUseCase = new FetchUseCase(7, fetchRepository);
    ClientUseCase clientUseCase = SingletonComponentImpl.clientUseCase(singleton);
    BookingUseCase bookingUseCase = SingletonComponentImpl.bookingUseCase(singleton);
    LoadUseCase loadUseCase = singleton.loadUseCase();
    // The load use case is wrapped in RepositoryOperation, the same type as servicesOperation, so
    // both become same-typed view model arguments.
    RepositoryOperation loadOperation = new RepositoryOperation(18, loadUseCase);
    UiMapper uiMapper = new UiMapper();
    AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    // Keep servicesOperation third and loadOperation fourth, because their shared type means a
    // swap would compile silently; params sit eleventh.
    return new AppointmentTrainingServicesViewModel(fetchUseCase, listUseCase, servicesOperation, loadOperation, analyticsTracker, selectedClubUseCase, clientUseCase, context, bookingUseCase, uiMapper, params, errorHandler);
  }
}
