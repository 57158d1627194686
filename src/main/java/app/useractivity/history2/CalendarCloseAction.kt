/*
 * Closes the activity history calendar: it clears the fragment's selected date range, disables the
 * OK button, hides the calendar layout and sets the window status bar back to white.
 */
package app.useractivity.history2

import android.graphics.Color
import androidx.core.view.isVisible
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment

class CalendarCloseAction(val fragment: UserActivityHistoryFragment, val binding: FragmentUserActivityHistoryBinding) : Function0<Unit> {
    override fun invoke() {
        fragment.run {
            selectedDateRange = null
            setOkButtonEnabled(false)
            // The this@CalendarCloseAction label makes sure the binding passed to this action is
            // used, not a binding member that the fragment may have.
            this@CalendarCloseAction.binding.calendarLayout.isVisible = false
            requireActivity().window?.apply { statusBarColor = Color.WHITE }
        }
    }
}
