/*
 * Builds a ServiceEntriesViewModel from the caller's params, the shared booking repository and the
 * error handler, all fetched through the parent provider's singleton component.
 */
package app.di;

import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesViewModel;
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model.ServiceEntriesParams;

public final class ServiceEntriesFactory implements ServiceEntriesViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ServiceEntriesFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ServiceEntriesViewModel create(ServiceEntriesParams params) {
    ViewModelComponentImpl.SwitchingProvider provider;
    // provider is assigned during the booking repository lookup and reused for the error handler
    // lookup.
    return new ServiceEntriesViewModel(params, (provider = parentComponent).singletonC.bookingRepositoryProvider.get(), provider.singletonC.errorHandlerProvider.get());
  }
}
