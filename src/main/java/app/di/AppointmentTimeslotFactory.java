/*
 * Builds an AppointmentTimeslotViewModel for a caller-given SlotSelection. It pairs the selection
 * with a slot use case and a session use case, both over the appointments repository, plus a new
 * BookingDateMapper and the shared error handler. All dependencies come through the parent
 * SwitchingProvider's singleton component.
 */
package app.di;

import appointmentsdata.AppointmentsRepository;
import bookingcases.BookingDateMapper;
import errors.ErrorHandler;
import lookupcases.SlotUseCase;
import sessioncases.SessionUseCase;
import slots.SlotSelection;

import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeslotViewModel;

public final class AppointmentTimeslotFactory implements AppointmentTimeslotViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public AppointmentTimeslotFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final AppointmentTimeslotViewModel create(SlotSelection selection) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    AppointmentsRepository appointmentsRepository = provider.singletonC.appointmentsRepository();
    SlotUseCase slotUseCase = new SlotUseCase(7, appointmentsRepository);
    SingletonComponentImpl singleton = provider.singletonC;
    AppointmentsRepository sessionRepository = singleton.appointmentsRepository();
    // The session use case wraps its own appointmentsRepository() result instead of reusing the
    // one handed to the slot use case.
    SessionUseCase sessionUseCase = new SessionUseCase(11, sessionRepository);
    BookingDateMapper dateMapper = new BookingDateMapper();
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    // The caller's selection is passed first, ahead of every injected dependency.
    return new AppointmentTimeslotViewModel(selection, slotUseCase, sessionUseCase, dateMapper, errorHandler);
  }
}
