/*
 * Declares the inject call BookingCalendarBaseSheet makes on its component.
 */
package booking5;

import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarBottomSheet;

public interface BookingCalendarInjector {
  void inject(BookingCalendarBottomSheet bookingCalendarBottomSheet);
}
