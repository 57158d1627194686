/*
 * Custom week-by-week calendar that pages through the days of a ScheduleCalendar in a ViewPager2.
 * It takes seven days per page and shows the month header through MonthTitleCallback. bindDates
 * must run first: it stores the calendar, builds a new week adapter and re-registers the header
 * callback. setDayOfWeek and the header callback both read dateManager, so calling either before
 * bindDates throws. Day clicks pass from the day adapters through dateSelector to whatever
 * DateClickListener is set when the click happens.
 */
package ru.galvofen.lifestyle.presentation.schedule.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.schedule.ScheduleCalendar
import app.schedule2.ScheduleDate
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ViewScheduleCalendarBinding
import ru.galvofen.lifestyle.domain.schedule.model.DateShowStrategy
import app.utils.DimensionUtils

/**
 * DEFAULT_INDEX (0) is passed as the default style attribute, so no theme style attribute is
 * applied.
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, DEFAULT_INDEX) {

    lateinit var dateManager: ScheduleCalendar
    private var adapter: ScheduleWeekAdapter? = null
    private var monthTitleCallback: MonthTitleCallback? = null

    val binding: ViewScheduleCalendarBinding

    init {
        val view = inflate(context, R.layout.view_schedule_calendar, this)
        binding = ViewScheduleCalendarBinding.bind(view)
        binding.root.setBackgroundColor(context.getColor(R.color.white))
        binding.root.setPadding(0, 0, 0, DimensionUtils.dpToPx(8))
    }

    fun bindDates(dateManager: ScheduleCalendar, daysCount: Int, selectionStrategy: DateShowStrategy) {
        this.dateManager = dateManager
        // Days are loaded only when the manager has none, so a manager that is reused keeps its
        // existing days and selection strategy.
        if (dateManager.days.isEmpty()) {
            dateManager.loadDaysForPeriod(daysCount, selectionStrategy)
        }

        val currentDate = this.dateManager.currentDate
        val startDate = this.dateManager.currentDate
        // The selectable range runs from the current date through current plus daysCount,
        // inclusive. With daysCount 14, day D through day D+14 are active, which is 15 days.
        val endDate = currentDate.copy(localDate = currentDate.localDate.plusDays(daysCount.toLong()))
        // A new adapter is created on every call and replaces the pager's previous adapter.
        adapter = ScheduleWeekAdapter(
            ScheduleDayAdapter.ScheduleDateParams(currentDate, startDate, endDate),
            dateSelector
        )

        binding.schedulePager.adapter = adapter
        adapter?.let {
            it.dates.clear()
            it.dates.addAll(this.dateManager.days)
            it.notifyDataSetChanged()
        }

        // The old callback is removed first, so only one header callback stays registered after
        // repeated calls.
        monthTitleCallback?.let { binding.schedulePager.unregisterOnPageChangeCallback(it) }
        monthTitleCallback = MonthTitleCallback(this).also {
            binding.schedulePager.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Must be called after bindDates. It asks the manager to select the day, copies the updated
     * days into the adapter, and then jumps without animation.
     */
    fun setDayOfWeek(date: ScheduleDate) {
        dateManager.selectDay(date)
        adapter?.let {
            it.dates.clear()
            it.dates.addAll(dateManager.days)
            it.notifyDataSetChanged()
        }

        // Jumps to page 0 when the manager is enabled and to page 1 otherwise.
        binding.schedulePager.setCurrentItem(if(dateManager.isEnabled) DEFAULT_INDEX else 1, false)
    }

    private var dateClickListener: DateClickListener? = null

    fun setDateClickListener(listener: DateClickListener) {
        dateClickListener = listener
    }

    // Коллбэк при нажатии на дату
    private val dateSelector: ScheduleDayAdapter.DayChangeListener =
        object : ScheduleDayAdapter.DayChangeListener {
            override fun onDateClick(date: ScheduleDate) {
                dateClickListener?.onDateClick(date)
            }
        }

    fun interface DateClickListener {
        fun onDateClick(date: ScheduleDate)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
