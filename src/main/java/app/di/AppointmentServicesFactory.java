/*
 * Builds an AppointmentSpaServicesViewModel from caller-supplied AppointmentServicesParamsUi by
 * implementing that view model's Factory interface. Each create call reaches application-wide
 * objects through the parent SwitchingProvider's singletonC. It wraps those objects in use cases
 * and operations that are newly created on every call. The application Context is checked for null
 * before any of them are built.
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
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel;

public final class AppointmentServicesFactory implements AppointmentSpaServicesViewModel.Factory {
  /**
   * Held only for its singletonC link, which is how create reaches every shared object it needs.
   */
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public AppointmentServicesFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final AppointmentSpaServicesViewModel create(AppointmentServicesParamsUi params) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    Context context = (Context) provider.singletonC.applicationContextModule.applicationContext;
    // Throws at once if the stored application context is null, so no partly built dependency
    // graph is left behind.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    SingletonComponentImpl singleton = provider.singletonC;
    ClubsRepository clubsRepository = singleton.clubsRepository();
    // The selection storage comes from a provider, but the reader and the selected-club use case
    // wrapped around it are new on every call.
    ClubSelectionStorage clubSelectionStorage = singleton.clubSelectionStorageProvider.get();
    ClubSelectionReader clubSelectionReader = new ClubSelectionReader(clubSelectionStorage);
    SelectedClubUseCase selectedClubUseCase = new SelectedClubUseCase(clubsRepository, clubSelectionReader);
    // Each of the three services consumers below gets the result of its own servicesRepository()
    // call rather than one shared local.
    ServicesRepository servicesRepository = singleton.servicesRepository();
    RepositoryOperation servicesOperation = new RepositoryOperation(15, servicesRepository);
    ServicesRepository listRepository = singleton.servicesRepository();
    ListUseCase listUseCase = new ListUseCase(5, listRepository);
    ServicesRepository fetchRepository = singleton.servicesRepository();
    FetchUseCase fetchUseCase = new FetchUseCase(7, fetchRepository);
    ClientUseCase clientUseCase = SingletonComponentImpl.clientUseCase(singleton);
    BookingUseCase bookingUseCase = SingletonComponentImpl.bookingUseCase(singleton);
    LoadUseCase loadUseCase = singleton.loadUseCase();
    // Wraps the load use case in the same RepositoryOperation type as the services repository
    // above, so the view model receives two arguments of that type.
    RepositoryOperation loadOperation = new RepositoryOperation(18, loadUseCase);
    AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
    UiMapper uiMapper = new UiMapper();
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    // Order matters: servicesOperation and loadOperation share a type, so swapping them still
    // compiles but feeds the wrong source; the caller's params go eleventh, just before the error
    // handler.
    return new AppointmentSpaServicesViewModel(fetchUseCase, listUseCase, servicesOperation, loadOperation, analyticsTracker, selectedClubUseCase, clientUseCase, context, bookingUseCase, uiMapper, params, errorHandler);
  }
}
