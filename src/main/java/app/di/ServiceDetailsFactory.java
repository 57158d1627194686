/*
 * Builds a ServiceDetailsViewModel for a service id. It pairs a RepositoryOperation over the
 * services repository with a fetch use case over the appointments repository and the shared error
 * handler.
 */
package app.di;

import appointmentsdata.AppointmentsRepository;
import errors.ErrorHandler;
import operations.RepositoryOperation;
import servicedetails.ServiceDetailsViewModel;
import servicesdata.ServicesRepository;
import usecases.FetchUseCase;

public final class ServiceDetailsFactory implements ServiceDetailsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ServiceDetailsFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  /**
   * Implements the Factory's get method; serviceId is forwarded unchanged as the first view model
   * argument.
   */
  @Override
  public final ServiceDetailsViewModel get(String serviceId) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    ServicesRepository servicesRepository = provider.singletonC.servicesRepository();
    RepositoryOperation servicesOperation = new RepositoryOperation(15, servicesRepository);
    SingletonComponentImpl singleton = provider.singletonC;
    AppointmentsRepository appointmentsRepository = singleton.appointmentsRepository();
    // FetchUseCase wraps the appointments repository here, whereas the services factories build it
    // over the services repository.
    FetchUseCase fetchUseCase = new FetchUseCase(9, appointmentsRepository);
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    return new ServiceDetailsViewModel(serviceId, servicesOperation, fetchUseCase, errorHandler);
  }
}
