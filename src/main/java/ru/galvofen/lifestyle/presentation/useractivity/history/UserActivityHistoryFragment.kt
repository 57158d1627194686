/*
 * Shows the user's activity history as a paged list and lets the user narrow it by filters and by
 * a date period, chosen in an in-screen calendar overlay or in a Material date range picker.
 * Paging data goes from viewModel.pagingDataFlow into the fragment-level adapter in onViewCreated.
 * Every load-state change goes through handlePagingState, which passes it to the view model and
 * switches between the loading view, the list, the empty stub and the error stub. View model state
 * reaches the views through the bindings in stateDelegate, and user choices go back as
 * FilterAction values passed to viewModel.process. setupViews must run before the calendar
 * controls are used, because it sets the lateinit month fields, installs the calendar binders and
 * fills the year grid.
 */
package ru.galvofen.lifestyle.presentation.useractivity.history

import app.routing.NavigationRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import com.kizitonwose.calendar.view.ViewContainer
import lorneto.NoOpClickListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import coreresources.R
import eventhandling.handleCommonUiEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import extensions.observe
import app.ui.extensions.setDebouncedClickListener
import analytics.events.ActivityHistoryByFilterEmptyEvent
import analytics.events.ActivityHistoryCalendarScreenEvent
import analytics.events.ActivityHistoryEmptyEvent
import android.graphics.Color
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.resources3.StringIds
import app.useractivity.history2.CalendarCloseAction
import historyevents.OpenDatePickerEvent
import useractivity.UserActivityHistoryItem
import ui.useractivity.history.ActivityItemDecoration
import ui.useractivity.history.ClubActivityListener
import ui.useractivity.history.SingleActivityListener
import ui.useractivity.history.UserActivityHistoryAdapter
import app.useractivity.history2.AppointmentFlowDirection
import historyscreen.FilterAction
import app.useractivity.history2.ScheduleFlowDirection
import app.useractivity.history2.UserActivityDetailsFlowDirection
import historyscreen.UserActivityHistoryBaseFragment
import app.useractivity.history2.UserActivityHistoryState
import app.useractivity.history2.UserActivityHistoryViewModel
import app.useractivity.history2.ViewModelFactory
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import app.ui.loadstate.RetryLoadStateAdapter
import app.ui.loadstate.StickyHeaderDecoration
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern.DAY_MONTH_SHOT_YEAR_PATTERN
import ru.galvofen.lifestyle.core.common.utils.date.dateToEpochMillis
import ru.galvofen.lifestyle.core.common.utils.date.formatLocalDate
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentServiceInfoUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.useractivity.customview.OvalCalendarView
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityTypeUi
import selfactivity2.SelfActivityNavigator
import state.StateHolder
import events.UiEvent

class UserActivityHistoryFragment :
    UserActivityHistoryBaseFragment<FragmentUserActivityHistoryBinding, UserActivityHistoryState, UserActivityHistoryViewModel>(),
    ClubActivityListener,
    SingleActivityListener {

    /**
     * Despite its type, this field is used for both routing names and analytics here:
     * navigate(name, pair) runs before the repeat flows open, and send(event) runs for the
     * empty-list and calendar-screen events.
     */
    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: Provider<UserActivityHistoryViewModel>

    /**
     * The month currently scrolled into view in the calendar. The scroll listener updates it, and
     * the arrows and the reopen scroll read it. Reading it before setupViews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedMonth: YearMonth
    /**
     * Set in setupViews to January of the year five years back. Together with endMonth, it bounds
     * the calendar.
     */
    lateinit var startMonth: YearMonth
    lateinit var endMonth: YearMonth

    /**
     * Written only through the selectedDateRange setter below. It is a closed period (start to
     * end), and the OK button sends it to the view model.
     */
    var selectedDatePeriod: Pair<LocalDate, LocalDate>? = null

    /**
     * Holds whether the last refresh state was empty. The empty-list analytics event is sent only
     * when the screen moves into the empty state, not on every load-state callback.
     */
    private var isEmptyContentReported = false

    /**
     * The range being picked in the calendar (a start alone until the end is tapped); OK saves it
     * as selectedDatePeriod, a start alone as that one day.
     */
    var selectedDateRange: Pair<LocalDate?, LocalDate?>? = null
        set(value) {
            // The raw range is kept as it is, while the derived period is closed. For example, a
            // start with no end yet gives start to start, a null start gives null, and a null
            // range gives null.
            field = value
            val start = value?.first
            selectedDatePeriod = if (start == null) null else start to (value.second ?: start)
        }

    /**
     * Scoped to this fragment through ViewModelProvider(this). LazyThreadSafetyMode.NONE fits
     * because it is read only from main-thread callbacks.
     */
    override val viewModel: UserActivityHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(this)).get(UserActivityHistoryViewModel::class.java)
    }

    /**
     * Lives with the fragment, not with the view, so it outlives a recreated view.
     * requireContext() runs on first access, which must come after the fragment is attached.
     */
    val adapter by lazy {
        UserActivityHistoryAdapter(requireContext(), this, this)
    }

    /** One listener for the fragment-level adapter, so a recreated view does not add another. */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates -> handlePagingState(loadStates) }

    /**
     * Maps properties of UserActivityHistoryState onto views. Every callback writes to binding, so
     * it acts on the view that is current when it runs.
     */
    private val stateDelegate: StateHolder<UserActivityHistoryState> =
        StateHolder.StateBinderBuilder<UserActivityHistoryState>().apply {

            // With no period, the calendar icon is shown and the period chip is hidden. With a
            // period, the chip shows both ends formatted with DAY_MONTH_SHOT_YEAR_PATTERN in the
            // user_activity_history_date_period template.
            bind(UserActivityHistoryState::selectedDatePeriod) {
                binding.datePeriodIcon.isVisible = it == null
                binding.datePeriodContainer.isVisible = it != null
                it?.let {
                    binding.datePeriodText.text = getString(
                        R.string.user_activity_history_date_period,
                        it.first.formatLocalDate(DAY_MONTH_SHOT_YEAR_PATTERN, false),
                        it.second.formatLocalDate(DAY_MONTH_SHOT_YEAR_PATTERN, false)
                    )
                }
            }

            bind(UserActivityHistoryState::showSelectedDatePeriod) {
                binding.datePeriodButton.isVisible = it
            }

            // The filter button is hidden while objectives load, so filters cannot be opened
            // before they are known.
            bind(UserActivityHistoryState::isObjectivesLoading) { isLoading ->
                binding.filterImg.isVisible = !isLoading
            }

            // Shows the small marker on the filter icon while any filters are applied.
            bind(UserActivityHistoryState::isFiltersApplied) { hasAppliedFilters ->
                binding.filtersAppliedIndicatorImg.isVisible = hasAppliedFilters
            }

            // The selector passes the whole state, but the comparator reports a change only when
            // selectedFilters or selectedDatePeriod differ. The stub text and button are refreshed
            // only then. The old state can be null on the first call.
            bindDiff(
                { state -> state },
                { state ->
                    val hasAppliedFilters = state.isFiltersApplied
                    // -1 leaves the empty stub without a description
                    binding.stubEmptyContent.setDescription(
                        if (!hasAppliedFilters && state.selectedDatePeriod == null) {
                            -1
                        } else {
                            // A description is given whenever filters or a date period narrow the
                            // list. A plain empty history gets none.
                            R.string.user_activity_history_empty_description
                        }
                    )
                    // The stub's button clears the filters (see setOnActionClickListener in
                    // setupViews), so it is shown only when filters are applied.
                    binding.stubEmptyContent.setButtonVisible(hasAppliedFilters)
                },
                { old, new ->
                    new?.selectedFilters != old?.selectedFilters || new?.selectedDatePeriod != old?.selectedDatePeriod
                }
            )

        }.build()

    /**
     * Hands the bindings to the base fragment, which applies state to them.
     */
    override fun getStateDelegate(): StateHolder<UserActivityHistoryState> = stateDelegate

    override fun onItemClick(singleUserActivity: UserActivityHistoryItem.SelfActivityItem) {
        val viewModel = viewModel
        val activityId = singleUserActivity.uid
        // The cast requires activityNavigator to be a SelfActivityNavigator. Any other type throws
        // ClassCastException. The activity's uid is passed so that the add-activity screen opens
        // for that entry.
        viewModel.navigateTo(
            (viewModel.activityNavigator as SelfActivityNavigator).toAddActivityDestination(
                viewModel.screenSource,
                activityId
            )
        )
    }

    override fun onItemClick(clubUserActivity: UserActivityHistoryItem.ClubActivityItem) {
        // clubData is null when the item has no club.
        val clubData = clubUserActivity.club?.let {
            ClubDataUi(
                id = it.uid.clubId,
                name = it.name,
                phone = it.phone,
            )
        }

        val serviceId = clubUserActivity.serviceId
        // Without club data or a service id, the tap does nothing. No analytics is sent and no
        // navigation happens.
        if (clubData == null || serviceId == null) return

        val serviceName = clubUserActivity.name
        // Group trainings open the club's schedule under the service name as title, read-only and
        // not cancellable. Other types open the appointment flow with the trainer.
        if (clubUserActivity.type == ActivityTrainingType.GROUP) {
            // Sends the group repeat name with the service name, before navigating.
            analyticsSender.navigate(
                "TapToRepeatSelroTo",
                "service_name" to serviceName
            )
            findNavController().navigateToDirection(
                direction = ScheduleFlowDirection(
                    params = ScheduleParamsUi(
                        isMainSchedule = false,
                        clubData = clubData,
                        title = serviceName,
                        isEditable = false,
                        fromScreen = ScheduleParentScreen.USER_ACTIVITY_HISTORY,
                        isCancellable = false
                    )
                ),
                navOptions = null
            )

        } else {
            // Built with empty lists and false flags. The method returns silently when there is no
            // trainer.
            val trainer = clubUserActivity.trainer?.let {
                TrainerDataUi(
                    id = it.uid.value,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    photo = it.photo,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    false,
                    false
                )
            } ?: return
            // A missing serviceEntryId also ends the tap before any analytics, so the event below
            // is sent only when navigation follows.
            val serviceEntryId = clubUserActivity.serviceEntryId ?: return
            analyticsSender.navigate(
                "TapToRepeatTorreRex",
                "service_name" to serviceName
            )
            // The appointment is preset to this club, this trainer and this single service entry,
            // with the service id as the service info.
            findNavController().navigateToDirection(
                direction = AppointmentFlowDirection(
                    params = AppointmentParamsUi(
                        fromScreen = AppointmentParentScreen.USER_ACTIVITY_HISTORY,
                        evdeTor = null,
                        club = clubData,
                        trainer = trainer,
                        serviceIds = listOf(serviceEntryId.value),
                        service = AppointmentServiceInfoUi(id = serviceId.value)
                    )
                ),
                navOptions = null
            )

        }
    }

    override fun onRepeatClick(clubUserActivity: UserActivityHistoryItem.ClubActivityItem) {
        // Opens the activity details flow for this entry's docId and training type. When the item
        // has no trainer, an empty string stands in as the photo.
        findNavController().navigateToDirection(
            direction = UserActivityDetailsFlowDirection(
                params = UserActivityDetailsParamsUi(
                    userActivityId = clubUserActivity.docId.value,
                    trainingType = clubUserActivity.type,
                    trainerPhoto = clubUserActivity.trainer?.photo ?: "",
                    canRepeatEnroll = clubUserActivity.canRepeatEnroll,
                    userActivityType = UserActivityTypeUi.USER_ACTIVITY_HISTORY,
                    false,
                    ""
                )
            ),
            navOptions = null
        )
    }

    /**
     * View holder for one calendar day cell: the day number and an OvalCalendarView for the
     * coloured dots. Each cell starts with a NoOpClickListener. DayCellBinder, installed in
     * setupViews, fills these views.
     */
    class DayViewHolder(view: View) : ViewContainer(view) {
        val dayNumber: TextView = view.findViewById(R.id.calendarDayText)
        val colorDots: OvalCalendarView = view.findViewById(R.id.colorDots)

        init {
            view.setOnClickListener(NoOpClickListener())
        }
    }

    class EmptyViewHolder(view: View) : ViewContainer(view)

    /**
     * Enabled gives dark text and a listener that saves selectedDatePeriod. Disabled gives dimmed
     * text and replaces that listener with a NoOpClickListener, so a disabled OK cannot save a
     * stale period.
     */
    fun setOkButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnOk.setTextColor(ContextCompat.getColor(requireContext(), R.color.blackWCL))
            binding.btnOk.setOnClickListener {
                // selectedDatePeriod can be null here, which clears the period like the reset
                // button does.
                viewModel.process(FilterAction.SaveDatePeriodUpdate(datePeriod = selectedDatePeriod))
                // The calendar closes and the status bar is white again (the first commit's OK,
                // app.payment.ClickDispatcher kind 13).
                binding.calendarLayout.isVisible = false
                requireActivity().window?.statusBarColor = Color.WHITE
            }
        } else {
            binding.btnOk.setTextColor(ContextCompat.getColor(requireContext(), R.color.black50))
            binding.btnOk.setOnClickListener(NoOpClickListener())
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserActivityHistoryBinding {
        // attachToParent is false because the fragment's container adds the returned root itself.
        return FragmentUserActivityHistoryBinding.inflate(inflater, container, false)
    }

    override fun setupViews(viewBinding: FragmentUserActivityHistoryBinding) {
        // Hides the bottom bar only when a nav host child is found. Otherwise this is a no-op.
        findNavHostChild()?.setBottomBarVisible(false)
        // Indexed with monthValue - 1 (January gives 0), so it must hold the twelve month names in
        // calendar order.
        val months = resources.getStringArray(R.array.common_months)

        with(binding) {
            filterImg.setOnClickListener { viewModel.onFiltersClick() }
            // Назад
            backIcon.setOnClickListener { findNavController().navigateUp() }
        }

        // Load states go to the view model and to the screen's loading, list, empty and error views.
        adapter.removeLoadStateListener(loadStateListener)
        // Added after removing the same listener instance. A new view does not stack another
        // callback on the shared adapter.
        adapter.addLoadStateListener(loadStateListener)
        // Ядро адаптера
        viewBinding.activityHistoryRecycler.adapter = adapter.withLoadStateFooter(
            footer = RetryLoadStateAdapter { adapter.refresh() }
        )
        // The sticky header decoration reads the adapter's items to draw the headers over the
        // list.
        viewBinding.activityHistoryRecycler.addItemDecoration(StickyHeaderDecoration(adapter))
        viewBinding.activityHistoryRecycler.addItemDecoration(ActivityItemDecoration())

        with(binding) {
            // The day binder gets the fragment (for its range fields and OK button) and the
            // binding (for the calendar views).
            calendarView.dayBinder = DayCellBinder(this@UserActivityHistoryFragment, this)

            calendarView.monthHeaderBinder = MonthTitleBinder(months, this)

            val currentMonth = YearMonth.now()
            selectedMonth = currentMonth
            // Goes five years back and then rewinds to January. For example, from June of year Y,
            // minus 60 months gives June of Y−5, and minus 5 more gives January of Y−5. From
            // January of Y, it stays January of Y−5.
            startMonth = currentMonth.minusMonths(60)
            if (startMonth.monthValue > 1) {
                startMonth = startMonth.minusMonths((startMonth.monthValue - 1).toLong())
            }
            endMonth = currentMonth

            val firstDayOfWeek = DayOfWeek.MONDAY

            titlesContainer
                .children
                .map { view -> view as TextView }
                .forEachIndexed { index, textView ->
                    textView.text = resources.getStringArray(R.array.common_upper_case_days)[index]
                }

            calendarView.setup(startMonth, endMonth, firstDayOfWeek)

            // Keeps selectedMonth and the title in step with the month the user scrolls to. The
            // arrows and reopening depend on selectedMonth being current.
            calendarView.monthScrollListener = { month ->
                selectedMonth = month.yearMonth
                val monthName = months[month.yearMonth.monthValue - 1]
                val year = month.yearMonth.year
                calendarMonthTitle.text = "$monthName $year"
            }

            // Sets the title once for the current month. Later titles come from the scroll
            // listener.
            val monthName = months[currentMonth.monthValue - 1]
            val year = currentMonth.year
            viewBinding.calendarMonthTitle.text = "$monthName $year"

            viewBinding.calendarView.scrollToMonth(currentMonth)

            datePeriodReset.setDebouncedClickListener {
                // Clears the saved period. The chip then hides and the icon returns through the
                // selectedDatePeriod binding.
                viewModel.process(FilterAction.SaveDatePeriodUpdate(datePeriod = null))
            }

            datePeriodButton.setDebouncedClickListener {
                // The calendar opens over the dimmed backdrop, the loaded activities giving the days
                // their dots (the first commit's CalendarOpenAction kind 0). Tapping the backdrop or
                // Cancel closes it without saving (CalendarCloseAction).
                calendarBlackout.isVisible = true
                // Keeps only SelfActivityItem and ClubActivityItem entries from the pages loaded
                // so far. Unloaded pages give no dots.
                viewModel.objectives.addAll(adapter.snapshot().items.filter {
                    (it is UserActivityHistoryItem.SelfActivityItem) || (it is UserActivityHistoryItem.ClubActivityItem)
                })
                // Rebinds every day cell so the dots reflect the objectives just added.
                calendarView.notifyCalendarChanged()
                calendarLayout.isVisible = true
                // Dims the status bar to match the backdrop. The OK listener sets it back to
                // white.
                requireActivity().window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black30)
                // Without a saved period, the calendar returns to the last viewed month. With one,
                // the current scroll position is kept.
                if (viewModel.getState().selectedDatePeriod == null) calendarView.scrollToMonth(selectedMonth)
            }

            calendarBlackout.setDebouncedClickListener {
                calendarBlackout.isVisible = false
                // The same close path as Cancel. The backdrop is hidden first, then
                // CalendarCloseAction runs with the fragment and binding.
                CalendarCloseAction(this@UserActivityHistoryFragment, this).invoke()
            }

            btnCancel.setDebouncedClickListener {
                calendarBlackout.isVisible = false
                CalendarCloseAction(this@UserActivityHistoryFragment, this).invoke()
            }

            calendarArrowLeft.setDebouncedClickListener {
                // Steps relative to selectedMonth, which the scroll listener keeps in sync.
                calendarView.smoothScrollToMonth(selectedMonth.minusMonths(1))
            }

            calendarArrowRight.setDebouncedClickListener {
                calendarView.smoothScrollToMonth(selectedMonth.plusMonths(1))
            }

            calendarMonth.setDebouncedClickListener {
                // Toggles the year grid over the calendar.
                calendarYears.root.isVisible = !calendarYears.root.isVisible
            }

            viewBinding.stubEmptyContent.setOnActionClickListener {
                // Clears all filters. The stub's button is shown only when filters are applied.
                viewModel.process(FilterAction.SaveFilters(filters = null))
            }
        }

        var currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val isStartMonthShifted = startMonth.monthValue > 1
        // Picks the first label of the year grid. When startMonth is January, labels begin five
        // years back (Y−5). Otherwise they begin four years back.
        currentYear -= if (isStartMonthShifted) 4 else 5
        binding.calendarYears.grid
            .children.map { view -> view as TextView }
            .forEachIndexed { index, textView ->
                textView.text = "$currentYear"
                // The click only re-highlights the year parsed from the label. It does not scroll
                // the calendar.
                textView.setDebouncedClickListener {
                    highlightYear(textView.text.toString().toInt())
                }
                // When the start month is shifted, the last cell is hidden and the year is not
                // advanced for it. Otherwise each visible cell moves the label on by one. For
                // example, with six cells starting at Y−5, the labels are Y−5 through Y.
                if (index == binding.calendarYears.grid.childCount - 1 && isStartMonthShifted) {
                    textView.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    currentYear++
                }
            }

        // After the loop, currentYear is one past the last visible label, so currentYear − 1
        // highlights the last shown year, Y in the example above.
        highlightYear(currentYear - 1)
    }

    /**
     * The list's load state on the screen (the first commit's handlePagingState, PagingStateFunction
     * kind 0): the loading view, then the list or the empty stub, or the error view with its retry.
     */
    fun handlePagingState(loadStates: CombinedLoadStates) {
        // The view model sees every load-state change before the views react.
        viewModel.onLoadStatesChanged(loadStates)
        // Only the refresh state drives the screen. Append states are left to the footer adapter.
        val loadState = loadStates.refresh
        // The list counts as empty only once a refresh has finished with no items. A loading or
        // failed refresh is never treated as empty.
        val isEmptyContent = loadState is LoadState.NotLoading && adapter.itemCount <= 0
        // During a refresh, only the loading view is shown. The list and stubs reappear once the
        // state settles.
        binding.loadingView.isVisible = loadState is LoadState.Loading
        binding.activityHistoryRecycler.isVisible = loadState is LoadState.NotLoading && !isEmptyContent
        binding.stubEmptyContent.isVisible = isEmptyContent
        val error = (loadState as? LoadState.Error)?.error
        binding.stubError.isVisible = error != null
        error?.let {
            binding.stubError.showError(StringIds.user_activity_history_error, it)
            // The retry refreshes from scratch, as the footer's retry does.
            binding.stubError.setRetryListener { adapter.refresh() }
        }
        val isNewEmptyContent = isEmptyContent && !isEmptyContentReported
        isEmptyContentReported = isEmptyContent
        // Fires once per move into the empty state. The flag drops back when content arrives, so a
        // later empty list reports again.
        if (isNewEmptyContent) {
            val state = viewModel.getState()
            // With no filters and no period, the plain empty event is sent. Otherwise the
            // filtered-empty event is sent.
            analyticsSender.send(
                if (!state.hasAppliedFilters() && state.selectedDatePeriod == null) ActivityHistoryEmptyEvent
                else ActivityHistoryByFilterEmptyEvent
            )
        }
    }

    // Marks the cell of the given year in the year grid as selected and resets the others
    fun highlightYear(selectedYear: Int) {
        // Each grid child must be a TextView holding a number, as setupViews writes. A non-numeric
        // label would throw NumberFormatException.
        val childrens = binding.calendarYears.grid.children.map { view -> view as TextView }
        childrens.forEachIndexed { _, textView ->
            val currentChildYear = textView.text.toString().toInt()

            // The matching year gets white text on a rounded blackWCL pill. Every other year gets
            // blackWCL text on a transparent background.
            if (currentChildYear == selectedYear) {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
                textView.setBackgroundResource(R.drawable.shape_cornered_100dp)
                textView.backgroundTintList = ContextCompat.getColorStateList(textView.context, R.color.blackWCL)
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.blackWCL))
                textView.setBackgroundResource(R.color.transparent)
            }
        }

    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is OpenDatePickerEvent -> {
                // DateValidatorPointBackward.now() allows only dates up to today.
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                    .setTheme(R.style.DateRangePickerTheme)
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointBackward.now())
                            .build()
                    )
                // Preselects the event's range as UTC epoch millis, because MaterialDatePicker
                // works in UTC midnight millis.
                event.range?.let { range ->
                    builder.setSelection(
                        androidx.core.util.Pair(
                            range.first.dateToEpochMillis(DateTimeFormattingUtils.UTC),
                            range.second.dateToEpochMillis(DateTimeFormattingUtils.UTC)
                        )
                    )
                }
                val picker = builder.build()
                // Converts the chosen millis back through UTC, so the picked days reach the view
                // model without a time-zone shift.
                picker.addOnPositiveButtonClickListener { selection ->
                    viewModel.process(
                        FilterAction.SaveDatePeriodUpdate(
                            datePeriod = Instant.ofEpochMilli(selection.first)
                                .atZone(DateTimeFormattingUtils.UTC).toLocalDate() to
                                    Instant.ofEpochMilli(selection.second)
                                        .atZone(DateTimeFormattingUtils.UTC).toLocalDate()
                        )
                    )
                }
                // Shown on the parent fragment manager under the "DATE_PICKER" tag, and the
                // calendar-screen analytics event follows.
                picker.show(parentFragmentManager, "DATE_PICKER")
                analyticsSender.send(ActivityHistoryCalendarScreenEvent)

            }
            else -> handleCommonUiEvent(event, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.pagingDataFlow) { pagingData ->
            pagingData.map { item -> item }
            // Submitting with the fragment's lifecycle ties paging collection to it. A newly
            // emitted PagingData replaces the one presented before.
            adapter.submitData(lifecycle, pagingData)
        }
    }

}
