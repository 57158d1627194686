/*
 * Updates the month header of a ScheduleView whenever the week pager settles on a page. Each page
 * covers seven consecutive entries of the date manager's days. When the first and last day of the
 * week share a month, the header shows one month name. Otherwise it shows a two-month string.
 */
package ru.galvofen.lifestyle.presentation.schedule.calendar

import androidx.viewpager2.widget.ViewPager2
import ru.galvofen.lifestyle.R

class MonthTitleCallback(private val scheduleView: ScheduleView) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Page p spans day indices 7p to 7p+6; for example, page 2 reads days 14 and 20. Both
        // indices must exist in days, or this throws.
        val startDate = scheduleView.dateManager.days[DAYS_IN_WEEK * position]
        val endDate = scheduleView.dateManager.days[DAYS_IN_WEEK * position + DAYS_IN_WEEK - 1]

        scheduleView.binding.monthText.text =
            if (startDate.month == endDate.month) {
                // The month value is used directly as an index into the common_months array.
                scheduleView.resources.getStringArray(R.array.common_months)[startDate.month]
            } else {
                val monthArray = scheduleView.resources.getStringArray(R.array.common_months)
                // The second month name is lowercased before being inserted into the two-month
                // format string.
                scheduleView.resources.getString(R.string.schedule_calendar_two_months, monthArray[startDate.month], monthArray[endDate.month].lowercase())
            }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
    }
}
