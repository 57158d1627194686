/*
 * Builds the calendar view model from the bookingCalendarParams in the sheet's lazily parsed args
 * and ignores modelClass. Reading argsLazy.value can raise fromBundle's exceptions at this point.
 */
package booking5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarBottomSheet

class BookingCalendarViewModelFactory(
    val sheet: BookingCalendarBottomSheet
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return sheet.viewModelFactory.create(sheet.argsLazy.value.bookingCalendarParams) as VM
    }
}
