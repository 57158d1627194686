/*
 * Builds a booking ServicesViewModel from the caller's ServicesParams plus the shared booking
 * repository, error handler and services catalog from singleton-component providers.
 */
package app.di;

import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesViewModel;
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.params.ServicesParams;

public final class BookingServicesFactory implements ServicesViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public BookingServicesFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ServicesViewModel create(ServicesParams params) {
    ViewModelComponentImpl.SwitchingProvider provider;
    SingletonComponentImpl singleton;
    // Arguments evaluate left to right, so provider and singleton are assigned before the later
    // arguments read them.
    return new ServicesViewModel(params, (provider = parentComponent).singletonC.bookingRepositoryProvider.get(), (singleton = provider.singletonC).errorHandlerProvider.get(), singleton.servicesCatalogProvider.get());
  }
}
