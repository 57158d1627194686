/*
 * Shows a bottom sheet with a snapping strip of weeks and a grid of time slots, both driven by
 * BookingCalendarState from BookingCalendarViewModel. The StateHolder bindings write the month
 * title, weeks, slots and selected week into the views and the two adapters. Taps in the adapters
 * call selectDay or selectTimeSlot on the view model, which updates the state, and the bindings
 * then redraw. Every binding casts requireBinding() to BottomSheetBookingCalendarBinding, so they
 * rely on inflateBinding returning that type.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import booking5.BookingCalendarBaseSheet
import booking5.BookingCalendarBottomSheetArgs
import booking5.BookingCalendarViewModelFactory
import booking5.CalendarScrollListener
import app.calendar.DayAdapter
import app.calendar.WeekAdapter
import booking.calendar.BookingCalendarState
import app.databinding.BottomSheetBookingCalendarBinding
import app.analytics.events.PreBookingEmptyBottomSheetEvent
import app.routing.NavigationRouter
import state.StateHolder
import ui.base.StatefulViewModel
import javax.inject.Inject

class BookingCalendarBottomSheet : BookingCalendarBaseSheet<ViewBinding, BookingCalendarState, StatefulViewModel<BookingCalendarState>>() {
    private val tag: String = "BookingCalendarBottomSheet"
    @Inject
    lateinit var viewModelFactory: BookingCalendarViewModel.Factory

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    val argsLazy: NavArgsLazy<BookingCalendarBottomSheetArgs> = navArgs()
    /**
     * Created on first access with no locking, using a factory built from this sheet, so the first
     * touch must come from a single thread such as the main thread.
     */
    internal val viewModel: BookingCalendarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, BookingCalendarViewModelFactory(this)).get(BookingCalendarViewModel::class.java)
    }

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<BookingCalendarState> = StateHolder.Builder<BookingCalendarState>().apply {
        bind(BookingCalendarState::monthTitle) { title ->
            (requireBinding() as BottomSheetBookingCalendarBinding).calendarMonthTitle.text = title
        }
        // This runs whenever the weeks change. An empty list sends the "time_slot" empty-sheet
        // analytics event each time and swaps every calendar view for the error layout.
        bind(BookingCalendarState::weeks){ weeks ->
            if(weeks.isEmpty()){
                analyticsSender.sendEvent(PreBookingEmptyBottomSheetEvent("time_slot"))
            }
            with(requireBinding() as BottomSheetBookingCalendarBinding){
                errorLayout.visibility = if(weeks.isEmpty()) View.VISIBLE else View.GONE
                timeSlots.visibility = if(weeks.isEmpty()) View.GONE else View.VISIBLE
                calendarWeek.visibility = if(weeks.isEmpty()) View.GONE else View.VISIBLE
                calendarMonthTitle.visibility = if(weeks.isEmpty()) View.GONE else View.VISIBLE
            }
            // The whole list is replaced, so the entire adapter is refreshed rather than single
            // items.
            weeksAdapter.weeks = weeks
            weeksAdapter.notifyDataSetChanged()
        }
        // This is bound to both properties, so picking a new slot redraws the grid even when the
        // slot list is unchanged.
        bindAll(StateHolder.Builder.properties(BookingCalendarState::timeSlots, BookingCalendarState::selectedTimeSlot)) { state ->
            val items = state.timeSlots.mapTo(ArrayList()) { DayAdapter.Item(it) }
            // Fill the grid with empty cells up to a fixed count of 32
            repeat(32 - state.timeSlots.size) { items.add(DayAdapter.Item()) }
            // With 5 slots the grid gets 27 empty cells. With more than 32 slots, repeat receives
            // a negative count and adds nothing, so every slot is still shown.
            timeSlotsAdapter.items = items
            timeSlotsAdapter.selectedDateTime = state.selectedTimeSlot
            timeSlotsAdapter.notifyDataSetChanged()
        }
        // -1 means no week is chosen, so the strip keeps its current scroll position.
        bind(BookingCalendarState::selectedWeek) { index ->
            if(index != -1)
                (requireBinding() as BottomSheetBookingCalendarBinding).calendarWeek.scrollToPosition(index)
        }
    }.build()

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: StatefulViewModel<BookingCalendarState>
        get() = viewModel

    /**
     * Tapping a day calls selectDay, which clears the chosen slot and loads that day's slots into
     * the grid.
     */
    private val weeksAdapter: WeekAdapter = WeekAdapter { date -> viewModel.selectDay(date) }
    private val timeSlotsAdapter = DayAdapter { viewModel.selectTimeSlot(it) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = BottomSheetBookingCalendarBinding.inflate(inflater, container, false)
    /**
     * Makes the week strip settle on one page at a time after a fling.
     */
    private val snapHelper = PagerSnapHelper()

    /**
     * Must run after inflateBinding, because both adapters and the snap helper attach to views in
     * that binding.
     */
    override fun setupViews(_binding: ViewBinding) {
        val binding = _binding as BottomSheetBookingCalendarBinding
        with(binding.calendarWeek){
            adapter = weeksAdapter
            snapHelper.attachToRecyclerView(this)

            addOnScrollListener(CalendarScrollListener(binding, this@BookingCalendarBottomSheet))
        }
        binding.timeSlots.adapter = timeSlotsAdapter
    }

    override fun getDialogTag(): String = tag
}
