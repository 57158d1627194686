/*
 * Handles three kinds of clicks selected by k: stepping a calendar back one month with a lower
 * bound, checking an objective chip and reporting it, and forwarding a club grid item click with
 * its grid type.
 */
package app.dispatch

import android.view.View
import app.appointment.selfactivity.UserSelfActivityObjectiveUi
import app.binding5.CalendarLayoutBinding
import com.google.android.material.chip.Chip
import java.time.YearMonth
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.view.UserSelfActivityObjectiveChipsView
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView

/**
 * Unlike MultiActionClickListener, k comes last and three untyped arguments are used; each branch
 * casts them to its own types and throws ClassCastException on a mismatch. Any k other than 0 or 1
 * takes the club grid branch.
 */
class SwitchClickListener(val first: Any?, val second: Any?, val third: Any?, val k: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (k) {
            0 -> {
                val calendarView = first as CalendarView
                val binding = third as CalendarLayoutBinding
                // Step back one month, but never before the earliest allowed month
                val month = calendarView.selectedMonth.minusMonths(1L)
                calendarView.selectedMonth = month
                val minMonth = second as YearMonth
                if (month < minMonth) {
                    calendarView.selectedMonth = minMonth
                }
                binding.calendarView.setCurrentMonth(calendarView.selectedMonth)
            }

            1 -> {
                val chipsView = second as UserSelfActivityObjectiveChipsView
                val chipData = third as UserSelfActivityObjectiveUi
                (first as Chip).isChecked = true
                chipsView.listener?.onChipClick(chipData)
            }

            else -> {
                val type = second as ClubGridType
                val holder = third as ClubGridItemsView.ClubGridAdapter.ClubGridViewHolder
                (first as ClubGridItemsView.ClubGridClickListener?)
                    ?.onItemClick(
                        type,
                        holder.item,
                    )
            }
        }
    }
}
