/*
 * A full-screen month-and-year date picker built on the kizitonwose calendar. setLayout must run
 * first: it wires the month grid, the arrows, the year grid and the buttons, and it initialises
 * selectedMonth. The range runs from January 1900 to the month in which the view was created.
 * selectedMonth is the shared cursor: arrow clicks and year clicks move it and scroll the grid,
 * and the grid's scroll listener writes the shown month back into it and refreshes the title and
 * arrow tints. Closing by OK, Cancel or the blackout hides the layout, resets the status bar
 * colour and calls whichever listener was registered.
 */
package ru.galvofen.lifestyle.ui.view.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.ViewContainer
import app.binding5.CalendarLayoutBinding
import app.utils.dp
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import uikit.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar

class CalendarView(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet, 0) {

    private val binding = CalendarLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept so that each close path can reset the status bar colour that setLayout applies.
     */
    private var extendedWindow: Window? = null
    /**
     * Captured once, when the view is built. It is both the month first shown and the latest month
     * that the grid, the arrows and the year clicks allow.
     */
    private val currentDate = YearMonth.now()
    /**
     * Read by onOkClick and by DayViewBinder, which skips restyling the day equal to it; nothing
     * in this class assigns it.
     */
    var selectedDate: LocalDate? = null
    /**
     * Assigned in setLayout and in the handlers it installs; reading it before setLayout throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedMonth: YearMonth
    private var positiveButtonListener: ((Int, Int, Int) -> Unit)? = null
    private var negativeButtonListener: (() -> Unit)? = null
    private var outOfBoundListener: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun setLayout(window: Window) {
        this.extendedWindow = window
        // Tints the status bar while the picker is open; OK and Cancel later set it to -1, and the
        // blackout sets it to Color.WHITE.
        extendedWindow?.statusBarColor = Color.parseColor("#4D232323")
        binding.calendarLayout.isVisible = true
        // The picker opens in month mode: the year grid is hidden, and the month grid, arrows and
        // weekday header are shown.
        binding.calendarYearLayout.isInvisible = true
        binding.calendarView.isVisible = true
        binding.calendarView.isEnabled = true
        binding.calendarArrowRight.isVisible = true
        binding.calendarArrowLeft.isVisible = true
        binding.daysOfWeekContainer.root.isVisible = true
        //buttons
        val textColor = ContextCompat.getColor(context, R.color.blackWCL)
        binding.btnOk.setTextColor(textColor)
        binding.btnOk.isEnabled = true

        //Month and year
        //properties for calendar

        val monthNames = context.resources.getStringArray(R.array.common_months)
        val month = currentDate
        // Month.ordinal is 0 for January, so common_months must list twelve names starting with
        // January; March 1900 would read index 2.
        val monthsInterval = "${monthNames[month.month.ordinal]} ${month.year}"

        binding.calendarMonthAndYearTitle.text = monthsInterval
        // The binder gets this view so that it can read selectedDate while binding cells.
        binding.calendarView.dayBinder = DayViewBinder(this, binding)
        selectedMonth = currentDate
        val startMonth = YearMonth.of(1900, 1)
        // The grid covers January 1900 through currentDate, with weeks starting on Monday.
        binding.calendarView
            .setup(startMonth, currentDate, DayOfWeek.MONDAY)
        // (the shared click dispatchers' calendar branches, written here as this view's handlers)
        binding.calendarView.monthScrollListener = { month: CalendarMonth ->
            onMonthChanged(month, currentDate, startMonth)
        }
        // Starts at the current month; the scroll listener set above then updates the title and
        // arrow tints.
        binding.calendarView.scrollToMonth(selectedMonth)

        binding.btnOk.setOnClickListener { onOkClick() }
        binding.btnCancel.setOnClickListener { onCancelClick() }

        binding.calendarBlackout.setOnClickListener { onBlackoutClick() }

        //switches
        binding.calendarArrowLeft.setOnClickListener { onPreviousMonthClick(startMonth) }
        // These bounds are the same ones passed to setup, so the arrows never move selectedMonth
        // outside the grid's range.
        binding.calendarArrowRight.setOnClickListener { onNextMonthClick(currentDate) }
        binding.calendarMonthAndYear.setOnClickListener { onMonthAndYearClick() }

        //years block
        loadYears(findViewById(R.id.yearsGridLayout))
        // Marks the current year as picked in the year grid.
        highlightYear(currentDate.year)

        // Posted so that the scroll runs after layout, which leaves the latest years, at the
        // bottom of the grid, in view.
        binding.calendarYears.scrollView.post {
            binding.calendarYears.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun loadYears(yearsLayout: View) {
        // The view must be a GridLayout, or the cast throws ClassCastException.
        val grid = yearsLayout as GridLayout
        // Adds one cell per year, from 1900 through the current calendar year inclusive.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val startYear = 1900

        var row = 0
        var column = 0
        for (i in startYear..year) {
            val textView = TextView(context)
            textView.text = i.toString()
            textView.textSize = 18f
            textView.gravity = Gravity.CENTER
            textView.isClickable = true
            textView.setOnClickListener { onYearClick(textView) }
            textView.setTextAppearance(context, R.style.Text_BodyText)
            textView.setTextColor(ContextCompat.getColor(context, R.color.blackWCL))

            // set GridLayout Params
            val param = GridLayout.LayoutParams()
            // Weight 1f on each column spec shares the grid width evenly among the three columns.
            param.columnSpec = GridLayout.spec(column, 1f)
            param.rowSpec = GridLayout.spec(row)
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT
            param.height = 52.dp
            textView.layoutParams = param

            //add to parent
            grid.addView(textView)

            // Fills three columns per row: 1900, 1901 and 1902 take row 0, then 1903 starts row 1
            // at column 0.
            column++
            if (column == 3) {
                column = 0
                row++
            }
        }
    }

    private fun highlightYear(year: Int) {
        // Every child must be a TextView whose text parses as an Int, or the cast or toInt throws.
        // Only the matching year gets the filled pill and all others are reset, so calling this
        // again moves the highlight.
        binding.calendarYears.yearsGrid.children.map { it as TextView }.forEachIndexed { _, textView ->
            val textViewText = textView.text.toString().toInt()
            if (textViewText == year) {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
                textView.setBackgroundResource(R.drawable.shape_cornered_100dp)
                textView.backgroundTintList = ContextCompat.getColorStateList(textView.context, R.color.blackWCL)
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.blackWCL))
                textView.setBackgroundResource(R.color.transparent)
            }
        }
    }

    /** Confirm: closes the calendar, then reports the picked date (or a cancel when none is picked). */
    private fun onOkClick() {
        extendedWindow?.statusBarColor = -1
        binding.calendarLayout.visibility = View.GONE
        val date = selectedDate
        if (date != null) {
            // The month goes out as monthValue, 1 to 12, not as the 0-based Calendar month.
            positiveButtonListener?.invoke(date.year, date.monthValue, date.dayOfMonth)
        } else {
            negativeButtonListener?.invoke()
        }
    }

    /** Cancel: the callback runs before the calendar is hidden. */
    private fun onCancelClick() {
        extendedWindow?.statusBarColor = -1
        negativeButtonListener?.invoke()
        binding.calendarLayout.visibility = View.GONE
    }

    /** A tap outside: the calendar is hidden before the out-of-bound callback runs. */
    private fun onBlackoutClick() {
        extendedWindow?.statusBarColor = Color.WHITE
        binding.calendarLayout.visibility = View.GONE
        outOfBoundListener?.invoke()
    }

    /** One month back, never before minMonth. */
    private fun onPreviousMonthClick(minMonth: YearMonth) {
        // Example: at January 1900, stepping back gives December 1899, which is below minMonth, so
        // selectedMonth stays January 1900.
        val month = selectedMonth.minusMonths(1L)
        selectedMonth = month
        if (month < minMonth) {
            selectedMonth = minMonth
        }
        binding.calendarView.scrollToMonth(selectedMonth)
    }

    /** One month forward, never past maxMonth. */
    private fun onNextMonthClick(maxMonth: YearMonth) {
        val month = selectedMonth.plusMonths(1L)
        selectedMonth = month
        // A step past the end is clamped the same way, to the currentDate that setLayout passed
        // in.
        if (month > maxMonth) {
            selectedMonth = maxMonth
        }
        binding.calendarView.scrollToMonth(selectedMonth)
    }

    /** Toggles between the month grid and the year picker. */
    private fun onMonthAndYearClick() {
        val monthGrid = binding.calendarView
        val title = binding.calendarMonthAndYearTitle
        // The month grid's visibility serves as the mode flag: INVISIBLE means the year picker is
        // showing.
        if (monthGrid.visibility == View.INVISIBLE) {
            title.isEnabled = true
            binding.calendarYearLayout.visibility = View.INVISIBLE
            monthGrid.visibility = View.VISIBLE
            monthGrid.isEnabled = true
            binding.calendarArrowRight.visibility = View.VISIBLE
            binding.calendarArrowLeft.visibility = View.VISIBLE
            binding.daysOfWeekContainer.root.visibility = View.VISIBLE
            title.setTextColor(ContextCompat.getColor(context, R.color.blackWCL))
        } else {
            binding.calendarYearLayout.visibility = View.VISIBLE
            monthGrid.visibility = View.INVISIBLE
            monthGrid.isEnabled = false
            // The arrows and weekday header are removed while the years show; only the grid uses
            // INVISIBLE, which the check above relies on.
            binding.calendarArrowRight.visibility = View.GONE
            binding.calendarArrowLeft.visibility = View.GONE
            binding.daysOfWeekContainer.root.visibility = View.GONE
            title.setTextColor(ContextCompat.getColor(context, R.color.black50))
            title.isEnabled = false
        }
    }

    /** A year picked in the grid: same month of that year, back to the month grid. */
    private fun onYearClick(view: TextView) {
        val newYear = view.text.toString().toInt()
        // withYear keeps the month, and a month later than currentDate is clamped. For example,
        // picking the current year while a later month is shown lands on currentDate.
        selectedMonth = selectedMonth.withYear(newYear)
        if (selectedMonth > currentDate) {
            selectedMonth = currentDate
        }
        binding.calendarView.scrollToMonth(selectedMonth)
        highlightYear(newYear)
        binding.btnOk.isEnabled = true
        binding.btnOk.setTextColor(ContextCompat.getColor(view.context, R.color.blackWCL))
        binding.calendarYearLayout.visibility = View.INVISIBLE
        binding.calendarView.visibility = View.VISIBLE
        binding.calendarView.isEnabled = true
        binding.calendarArrowRight.visibility = View.VISIBLE
        binding.calendarArrowLeft.visibility = View.VISIBLE
        binding.daysOfWeekContainer.root.visibility = View.VISIBLE
    }

    /** The shown month's title, and the arrow on a boundary side greyed. */
    private fun onMonthChanged(calendarMonth: CalendarMonth, lastMonth: YearMonth, firstMonth: YearMonth) {
        // Keeps selectedMonth in step with swipes, so the arrows step from the month that is
        // actually shown.
        selectedMonth = calendarMonth.yearMonth
        binding.calendarMonthAndYearTitle.text =
            context.resources.getStringArray(R.array.common_months)[selectedMonth.month.ordinal] +
                " " + selectedMonth.year
        val black50 = ContextCompat.getColorStateList(context, R.color.black50)
        val blackWCL = ContextCompat.getColorStateList(context, R.color.blackWCL)
        // The greying is only visual: boundary arrows still take clicks, and onPreviousMonthClick
        // and onNextMonthClick clamp them.
        if (calendarMonth.yearMonth == lastMonth) {
            binding.calendarArrowRight.imageTintList = black50
            binding.calendarArrowLeft.imageTintList = blackWCL
        } else if (calendarMonth.yearMonth == firstMonth) {
            binding.calendarArrowRight.imageTintList = blackWCL
            binding.calendarArrowLeft.imageTintList = black50
        } else {
            binding.calendarArrowLeft.imageTintList = blackWCL
            binding.calendarArrowRight.imageTintList = blackWCL
        }
    }

    /**
     * The listener receives the year, the month from 1 to 12 and the day of month of selectedDate.
     */
    fun setPositiveButtonClick(listener: (Int, Int, Int) -> Unit) {
        this.positiveButtonListener = listener
    }

    /**
     * Called by Cancel, and by OK when no date is picked.
     */
    fun setNegativeButtonClick(listener: () -> Unit) {
        this.negativeButtonListener = listener
    }

    /**
     * Called only from the blackout tap.
     */
    fun setOutOfBoundClick(listener: () -> Unit) {
        this.outOfBoundListener = listener
    }

    /**
     * Holds the day text view of one cell, looked up by id in the view that the library passes to
     * DayViewBinder.create.
     */
    class MonthCalendarDayViewContainer(
        view: View
    ) : ViewContainer(view) {
        val dayText = view.findViewById<TextView>(R.id.calendarDayTextView)
    }


    companion object {
        /**
         * Applies the base style for a past day: the default text colour, plus a stroked round
         * outline only when AppDateTime.isToday reports the date as today.
         */
        @JvmStatic
        fun styleDayView(
            calendarView: CalendarView,
            textView: TextView,
            date: LocalDate
        ) {
            textView.setTextColor(ContextCompat.getColor(calendarView.context, R.color.blackWCL))
            if (AppDateTime.isToday(date)) {
                textView.setBackgroundResource(R.drawable.shape_stroke_cornered_100dp)
            } else {
                textView.setBackgroundResource(R.color.transparent)
            }
        }
    }
}
