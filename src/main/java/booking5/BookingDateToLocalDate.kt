/*
 * Function object mapping a BookingDateUi to its date as a LocalDate, or to null when that date is
 * null.
 */
package booking5

import java.time.LocalDate
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingDateUi

object BookingDateToLocalDate : Function1<BookingDateUi, LocalDate?> {
    override fun invoke(ui: BookingDateUi): LocalDate? {
        return ui.date?.toLocalDate()
    }
}
