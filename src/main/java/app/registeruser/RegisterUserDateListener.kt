/*
 * Turns the date picker's selection into a UTC date formatted with the view model's dateFormatter,
 * then applies it through a SetPhoneCopyStateUpdate.
 */
package app.registeruser

import android.app.DatePickerDialog
import android.widget.DatePicker
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment

class RegisterUserDateListener(
    private val fragment: RegisterUserFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        with(fragment.getStatefulViewModel()) {
            // DatePicker months are zero-based, so May arrives as 4 and is passed on as 5.
            val formattedDate = AppDateTime.utcDate(year, month + 1, dayOfMonth)
                .format(dateFormatter)
            onStateUpdated(SetPhoneCopyStateUpdate(this, formattedDate))
        }
    }
}
