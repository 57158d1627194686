/*
 * Builds and updates the booking calendar state from BookingCalendarParams. createInitialState
 * picks a starting date, groups the available dates into weeks, finds the week holding that date,
 * and derives the month title and that date's time slots from it. After that, selectDay and
 * selectTimeSlot change only the slot fields through updateState. Choosing a slot also forwards it
 * as BookingSelection.TimeSlotSelected on appEvents, launched in viewModelScope.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.calendar

import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import app.booking.BookingSelection
import booking.calendar.BookingCalendarState
import calendarweeks.buildWeeks
import dateformat.DateFormatter
import dateformat.DateFormatterFactory
import app.analytics.events.DateSelectedEvent
import app.analytics.events.TimeSlotBottomSheetEvent
import app.analytics.events.TimeSlotSelectedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mapping.ModelMappers
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingDateUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay
import ui.base.StatefulViewModel
import java.time.LocalDate
import java.time.LocalDateTime

class BookingCalendarViewModel(
    private val params: BookingCalendarParams,
    private val analyticsSender: NavigationRouter,
    private val appEvents: AppEventSource,
    dateFormatterFactory: DateFormatterFactory,
    private val dateProvider: ModelMappers
) : StatefulViewModel<BookingCalendarState>() {

    private val dateFormatter: DateFormatter = dateFormatterFactory

    /**
     * Sent once per view model, at construction, not on each redraw of the sheet.
     */
    init {
        analyticsSender.sendEvent(TimeSlotBottomSheetEvent)
    }

    /**
     * Holds the latest forwarding job so that a newer slot pick can cancel a send that is still
     * pending.
     */
    private var loadJob: Job? = null

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState(): BookingCalendarState {
        val dates = params.dates
        val initialSelectedDay = params.selectedDay
        // With no dates, the default state is returned without reading today or building weeks.
        if (dates.isEmpty()) {
            return BookingCalendarState()
        }

        val today = dateProvider.today()
        // A missing or past selection falls back to the earliest available date
        val selectedDate = initialSelectedDay?.toLocalDate()?.takeIf { it >= today }
            ?: dates.mapNotNull { it.date?.toLocalDate() }
                .filter { it >= today }
                .minOrNull()

        // Example: today is the 10th and the saved selection is the 8th, so the selection falls
        // back to the earliest listed date on or after the 10th. If no listed date is on or after
        // today, selectedDate is null.
        val weeks = buildWeeks(dates.mapNotNull { it.date?.toLocalDate() }, selectedDate, dateProvider.today())
        // This is the index of the week containing the selected date. A null date or no matching
        // week gives 0, which selects the first week.
        val selectedWeeksIndex = selectedDate?.let { target ->
            weeks.indexOfFirst { week ->
                week.any { day -> day.date == target }
            }
        }?.takeIf { it != -1 } ?: 0

        // Relies on buildWeeks returning at least one week, since formatMonthTitle reads the first
        // and last days of the list.
        val monthTitle = weeks[selectedWeeksIndex].formatMonthTitle()

        val timeSlots = findWeekForDate(selectedDate, dates)

        return BookingCalendarState(
            monthTitle = monthTitle,
            weeks = weeks,
            selectedWeek = selectedWeeksIndex,
            timeSlots = timeSlots,
            selectedTimeSlot = initialSelectedDay
        )
    }

    fun selectDay(date: LocalDate) {
        analyticsSender.sendEvent(DateSelectedEvent)
        // The chosen slot is cleared so the new day's grid does not highlight a time from another
        // day.
        updateState {
            copy(
                selectedTimeSlot = null,
                timeSlots = findWeekForDate(date, params.dates)
            )
        }
    }

    fun selectTimeSlot(slot: LocalDateTime) {
        analyticsSender.sendEvent(TimeSlotSelectedEvent)
        loadJob?.cancel()
        updateState {
            copy(selectedTimeSlot = slot)
        }
        loadJob = viewModelScope.launch {
            appEvents.send(BookingSelection.TimeSlotSelected(slot))
        }
    }

    /**
     * Uses the first and last days of the week. A week spanning two months gives "first – second",
     * for example "march – april" if the formatter returns those names. The result gets an
     * uppercase first character, and an empty list throws from first().
     */
    fun List<CalendarDay>.formatMonthTitle(): String {
        val start = first().date
        val end = last().date
        val first = dateFormatter.format(start, DateTimeFormattingUtils.DatePattern.MONTH_NAME_PATTERN, false)

        val second = if (start.month != end.month) {
            dateFormatter.format(end, DateTimeFormattingUtils.DatePattern.MONTH_NAME_PATTERN, false)
        } else null

        val result = if (second != null) "$first – $second" else first
        return result.replaceFirstChar { it.uppercase() }
    }

    interface Factory {
        fun create(params: BookingCalendarParams): BookingCalendarViewModel
    }

    companion object {
        /**
         * Returns the week list of the first entry whose date falls on selectedDate. A null date,
         * no matching entry or a null week gives an empty list.
         */
        fun findWeekForDate(selectedDate: LocalDate?, weeks: List<BookingDateUi>): List<LocalDateTime> =
            if (selectedDate == null) listOf()
            else {
                weeks.firstOrNull { week ->
                    week.date?.toLocalDate() == selectedDate
                }?.week.orEmpty()
            }
    }
}
