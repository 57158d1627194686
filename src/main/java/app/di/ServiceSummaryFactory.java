/*
 * Builds a ServiceSummaryViewModel for a service id. It takes the same dependencies as the details
 * factory: a services RepositoryOperation, a FetchUseCase over appointments and the error handler.
 */
package app.di;

import appointmentsdata.AppointmentsRepository;
import errors.ErrorHandler;
import operations.RepositoryOperation;
import servicesdata.ServicesRepository;
import servicesummary.ServiceSummaryViewModel;
import usecases.FetchUseCase;

public final class ServiceSummaryFactory implements ServiceSummaryViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ServiceSummaryFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  /**
   * Implements get rather than create; serviceId becomes the first view model argument unchanged.
   */
  @Override
  public final ServiceSummaryViewModel get(String serviceId) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    ServicesRepository servicesRepository = provider.singletonC.servicesRepository();
    RepositoryOperation servicesOperation = new RepositoryOperation(15, servicesRepository);
    SingletonComponentImpl singleton = provider.singletonC;
    AppointmentsRepository appointmentsRepository = singleton.appointmentsRepository();
    // Fetch runs over the appointments repository, not the services repository used by the
    // operation above.
    FetchUseCase fetchUseCase = new FetchUseCase(9, appointmentsRepository);
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    return new ServiceSummaryViewModel(serviceId, servicesOperation, fetchUseCase, errorHandler);
  }
}
