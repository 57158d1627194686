/*
 * Shows a schedule filters screen for time period, payment type, age range, trainers and services,
 * and sends each user change to the view model as a dispatched event. Input flows one way:
 * bindViews wires chips, the age slider, buttons and navigation results to dispatch calls, and
 * each action is first reported through analyticsSender.navigate. Output flows back two ways: the
 * state store redraws the slider, age title, counters, loading state and reset visibility from
 * each new state, and handleEvent applies one-off events such as checked chips or a saved result.
 * The chip views are kept in fields so handleEvent can reach them after bindViews has run.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.resources3.PluralIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.schedule.filters.ClearFiltersEvent
import app.schedule.filters.PaymentTypeFiltersUpdateEvent
import app.schedule.filters.SaveScheduleFiltersSuccessfulEvent
import app.schedule.filters.ScheduleFiltersBaseFragment
import app.schedule.filters.ScheduleFiltersFragmentArgs
import app.schedule.filters.ScheduleFiltersScreenState as ScheduleFiltersState
import app.schedule.filters.ScheduleFiltersViewModelFactory
import app.schedule.filters.TimePeriodFiltersUpdateEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.observeNavResult
import app.ui.extensions.setResultOnPreviousEntry
import com.google.android.material.slider.RangeSlider
import dialogs.handleCommonEvent
import events.UiEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentScheduleFiltersBinding
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair as NewSelectedServicesData
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair as NewSelectedTrainersData
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersResult
import app.resources11.ToastType as SnackbarStyle
import stateholder.ItemDiffCallback
import state.StateHolder

class ScheduleFiltersFragment : ScheduleFiltersBaseFragment<
        ScheduleFiltersViewModel,
        FragmentScheduleFiltersBinding,
        ScheduleFiltersState
        >() {

    @Inject
    lateinit var viewModelFactory: ScheduleFiltersViewModel.Factory

    // Receives a screen or event name, sometimes with one key and value pair, from nearly every
    // listener below.
    @Inject
    lateinit var analyticsSender: NavigationRouter

    // Built lazily on first access, from this fragment and its arguments.
    override val viewModel: ScheduleFiltersViewModel by viewModels {
        ScheduleFiltersViewModelFactory(this, arguments, this)
    }

    private val sharedViewModel by navArgs<ScheduleFiltersFragmentArgs>()

    // Null until bindViews assigns them, so chip updates that arrive earlier are skipped by the
    // safe calls in handleEvent.
    private var timePeriodChips: FiltersChipsView? = null
    private var paymentTypeChips: FiltersChipsView? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentScheduleFiltersBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentScheduleFiltersBinding) {
        analyticsSender.navigate("FilterScheduleScreen")
        // Does nothing when no nav host child is found.
        findNavHostChild()?.setBottomBarVisible(false)

        binding.closeIcon.setOnClickListener {
            analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_CLOSE_BUTTON_SELECTED)
            dispatch(ClickEvent.Navigate.Up)
        }
        // The chips start from the current state's filters; the callback gets the selection mode
        // and a map keyed by time type.
        binding.timePeriodChips.bindFilters(
            viewModel.state.timePeriodFilters
        ) {
            // NONE sends nothing and CLEAR only reports, so neither changes the view model; SINGLE
            // and MULTIPLE report each selected key and then dispatch the whole map.
            when (it.mode) {
                FilterChipMode.NONE -> {}
                FilterChipMode.CLEAR -> analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_CLEAR_CHIP)
                FilterChipMode.SINGLE -> {
                    it.filters?.keys?.forEach { timeType ->
                        when (timeType) {
                            TimeType.MORNING -> analyticsSender.navigate(AppScreens.FilterScheduleMorning)
                            TimeType.AFTERNOON -> analyticsSender.navigate(AppScreens.FilterScheduleumAfternoon)
                            TimeType.EVENING -> analyticsSender.navigate(AppScreens.FilterScheduleEvening)
                        }
                    }
                    // A null map becomes an empty one, so the view model always gets a map.
                    dispatch(ClickEvent.TimePeriodClickEvent(it.filters.orEmpty()))
                }

                // MULTIPLE reports an extra multiple-chip name before the per-key names; otherwise
                // it matches SINGLE.
                FilterChipMode.MULTIPLE -> {
                    analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_MULTIPLE_CHIPS)
                    it.filters?.keys?.forEach { timeType ->
                        when (timeType) {
                            TimeType.MORNING -> analyticsSender.navigate(AppScreens.FilterScheduleMorning)
                            TimeType.AFTERNOON -> analyticsSender.navigate(AppScreens.FilterScheduleumAfternoon)
                            TimeType.EVENING -> analyticsSender.navigate(AppScreens.FilterScheduleEvening)
                        }
                    }
                    dispatch(ClickEvent.TimePeriodClickEvent(it.filters.orEmpty()))
                }
            }
        }
        // Same mode handling as the time period chips, keyed by payment type.
        binding.paymentTypeChips.bindFilters(
            viewModel.state.paymentTypeFilters
        ) {
            when (it.mode) {
                FilterChipMode.NONE -> {}
                FilterChipMode.CLEAR -> analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_PAYMENT_TYPES_CLEAR)
                FilterChipMode.SINGLE -> {
                    it.filters?.keys?.forEach { paymentTypeModel ->
                        when (paymentTypeModel) {
                            PaymentTypeModel.FREE -> analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_PAYMENT_TYPES_FREE)
                            PaymentTypeModel.PRIORITY -> analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_PAYMENT_TYPES_PRIORITY)
                            PaymentTypeModel.LIMITED -> analyticsSender.navigate(AppScreens.FILTER_PAYMENT_TYPES_LIMITED)
                        }
                    }
                    dispatch(ClickEvent.PaymentTypeClickEvent(it.filters.orEmpty()))
                }

                FilterChipMode.MULTIPLE -> {
                    analyticsSender.navigate(AppScreens.FILTER_PAYMENT_TYPES_MULTIPLE_CHIPS)
                    it.filters?.keys?.forEach { paymentTypeModel ->
                        when (paymentTypeModel) {
                            PaymentTypeModel.FREE -> analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_PAYMENT_TYPES_FREE)
                            PaymentTypeModel.PRIORITY -> analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_PAYMENT_TYPES_PRIORITY)
                            PaymentTypeModel.LIMITED -> analyticsSender.navigate(AppScreens.FILTER_PAYMENT_TYPES_LIMITED)
                        }
                    }
                    dispatch(ClickEvent.PaymentTypeClickEvent(it.filters.orEmpty()))
                }
            }
        }
        // Kept after binding so handleEvent can push checked states into these views.
        timePeriodChips = binding.timePeriodChips
        paymentTypeChips = binding.paymentTypeChips

        with(binding) {
            trainersCountView.title = getString(StringIds.schedule_filters_trainers_title)
            servicesCountView.title = getString(StringIds.schedule_filters_services_title)
            // Resets both thumbs to the slider ends; with the bounds set below, this dispatches 0
            // to 29.
            suggestAllChip.setOnClickListener { _ ->
                analyticsSender.navigate(AppScreens.FILTER_BY_AGE_CLEAR)
                ageSlider.apply {
                    setValues(valueFrom, valueTo)
                    dispatch(ClickEvent.AgeFilterClickEvent(valueFrom.toInt() to valueTo.toInt()))
                    trackAgeFilterSelected("Все")
                }
            }

            suggestAdultChip.setOnClickListener {
                analyticsSender.navigate(AppScreens.FILTER_BY_AGE_ADULT_CHIP)
                // The same pair goes to the slider and to the view model, so both hold the same
                // age range.
                val adultMonthsStart = viewModel.state.ageInt(35)
                val adultMonthsEnd = viewModel.state.ageInt(213)
                ageSlider.setValuesFrom(adultMonthsStart, adultMonthsEnd)
                dispatch(ClickEvent.AgeFilterClickEvent(adultMonthsStart to adultMonthsEnd))
                trackAgeFilterSelected("Взрослый")
            }

            suggestChildrenChip.setOnClickListener {
                analyticsSender.navigate(AppScreens.FILTER_BY_AGE_CHILDREN_CHIP)
                val childrenMonthsStart = viewModel.state.ageInt(0)
                val childrenMonthsEnd = viewModel.state.ageInt(180)
                ageSlider.setValuesFrom(childrenMonthsStart, childrenMonthsEnd)
                dispatch(ClickEvent.AgeFilterClickEvent(childrenMonthsStart to childrenMonthsEnd))
                trackAgeFilterSelected("Ребёнок")
            }

            suggestBabiesChip.setOnClickListener {
                analyticsSender.navigate(AppScreens.FILTER_BY_AGE_BABY_CHIP)
                // ageInt is called twice with the same inputs, once for the slider and once for
                // the event.
                ageSlider.setValuesFrom(
                    viewModel.state.ageInt(0),
                    viewModel.state.ageInt(48)
                )
                dispatch(
                    ClickEvent.AgeFilterClickEvent(
                        viewModel.state.ageInt(0) to viewModel.state.ageInt(
                            48
                        )
                    )
                )
                trackAgeFilterSelected("Бэби")
            }

            // The bounds are set after the chip listeners are registered, but those listeners read
            // valueFrom and valueTo only when clicked, so they see 0 and 29.
            ageSlider.valueFrom = 0F
            ageSlider.valueTo = 29F
            ageSlider.apply {
                addOnSliderTouchListener(
                    object : RangeSlider.OnSliderTouchListener {
                        // Dragging only reports here; the range is dispatched once, when the touch
                        // ends.
                        override fun onStartTrackingTouch(slider: RangeSlider) {
                            trackAgeFilterSelected("Изменить возраст")
                        }

                        // The two thumb values are truncated to Int, so thumbs at 3.0 and 12.0
                        // send the pair 3 to 12.
                        override fun onStopTrackingTouch(slider: RangeSlider) {
                            dispatch(
                                ClickEvent.AgeFilterClickEvent(
                                    ages = (slider.values[0].toInt() to slider.values[1].toInt())
                                )
                            )
                        }
                    }
                )
            }

            resetText.setOnClickListener {
                analyticsSender.navigate(AppScreens.FILTER_RESET_BUTTON_CLICK)
                dispatch(ClickEvent.ResetClickEvent)
            }
            applyButton.setOnClickListener {
                // While the view model reports the apply button as loading, further taps are
                // ignored, so apply is not dispatched twice.
                if (viewModel.isButtonLoading) return@setOnClickListener
                analyticsSender.navigate(AppScreens.FILTER_SCHEDULE_APPLY_CLICKED)
                dispatch(ClickEvent.ApplyClickEvent)
            }

            // The current selection is both reported by its ids and passed in the navigation
            // event.
            servicesCountView.setOnClickListener {
                analyticsSender.navigate(
                    AppScreens.FILTER_SERVICES_BUTTON,
                    Pair("services_chosen", viewModel.state.selectedServicesData.ids)
                )
                dispatch(
                    ClickEvent.Navigate.ServicesChoose(
                        selectedServicesData = viewModel.state.selectedServicesData
                    )
                )
            }
            trainersCountView.setOnClickListener {
                analyticsSender.navigate(
                    AppScreens.FILTER_TRAINERS_BUTTON,
                    Pair("trainers_chosen", viewModel.state.selectedTrainersData.ids)
                )
                dispatch(
                    ClickEvent.Navigate.TrainersChoose(
                        selectedTrainersData = viewModel.state.selectedTrainersData
                    )
                )
            }
        }

        // Bound to the view lifecycle, so the result is handled only while the view exists; the
        // chosen trainers replace the selection in the view model.
        observeNavResult<NewSelectedTrainersData>(
            "CHANGE_TRAINERS_RESULT_KEY",
            viewLifecycleOwner
        ) {
            analyticsSender.navigate(
                AppScreens.FILTERS_SCREEN_CHANGE_TRAINERS,
                Pair("trainers_chosen", it.ids)
            )
            dispatch(ScheduleFiltersViewModel.InputEvent.UpdateTrainers(it))
        }

        // Same flow as trainers, under the services result key.
        observeNavResult<NewSelectedServicesData>(
            "CHANGE_SERVICES_RESULT_KEY",
            viewLifecycleOwner
        ) {
            analyticsSender.navigate(
                AppScreens.FILTERS_SCREEN_CHANGE_SERVICES,
                Pair("services_chosen", it.ids)
            )
            dispatch(ScheduleFiltersViewModel.InputEvent.UpdateServices(it))
        }
    }

    // Returns the store built once per fragment instance below.
    override fun getStateStore() = stateStoreValue

    // The binder lambdas read binding and viewModel only when they run for a state, not when the
    // store is built during construction.
    private val stateStoreValue =
        StateHolder.StateBinderBuilder<ScheduleFiltersState>().run {
            bindProperties(
                StateHolder.StateBinderBuilder.properties(
                    ScheduleFiltersState::minAgeInMonths,
                    ScheduleFiltersState::maxAgeInMonths
                )
            ) {
                with(binding) {
                    // indexFromAge may return null, so each end has a fallback on the next line.
                    val start = viewModel.indexFromAge(it.minAgeInMonths)
                    val end = viewModel.indexFromAge(it.maxAgeInMonths)
                    // When the maximum age has no slider position, the right thumb falls back to
                    // 29F, the top of the slider range. A null start puts the left thumb at the
                    // bottom of the range.
                    ageSlider.setValues(listOf(start?.toFloat() ?: ageSlider.valueFrom, end?.toFloat() ?: 29F))
                    // A range title is shown only when the two ends differ and the minimum is not
                    // 216; otherwise only the minimum is formatted.
                    val ageTitle = if (
                        it.minAgeInMonths != it.maxAgeInMonths &&
                        it.minAgeInMonths != 216
                    ) {
                        getString(
                            StringIds.schedule_filters_range_of_age_title,
                            it.minAgeInMonths.formatAgeTitle(this@ScheduleFiltersFragment),
                            it.maxAgeInMonths.formatAgeTitle(this@ScheduleFiltersFragment)
                        )
                    } else {
                        it.minAgeInMonths.formatAgeTitle(this@ScheduleFiltersFragment)
                    }
                    ageTitleText.text = ageTitle
                }
            }

            // The selected trainer and service counts are shown as the count badges of the two
            // entry views.
            bindProperty(ScheduleFiltersState::trainersCounter) { trainers ->
                binding.trainersCountView.unreadCount = trainers
            }
            bindProperty(ScheduleFiltersState::servicesCounter) { services ->
                binding.servicesCountView.unreadCount = services
            }
            // Loading disables reset, close and the slider and shows the overlay; the chips and
            // the count views are not disabled here.
            bindProperty(ScheduleFiltersState::isLoading) {
                binding.applyButton.setLoading(it)
                binding.loadingContentOverlay.isVisible = it
                binding.resetText.isEnabled = !it
                binding.closeIcon.isEnabled = !it
                binding.ageSlider.isEnabled = !it
            }
            // The identity mapper passes the whole state, so reset visibility is checked against
            // every field the block compares.
            bindMapped(
                { it },
                { state ->
                    val initialState = viewModel.initialState
                    // The reset button is hidden while the filters match the initial ones
                    val isDefaultState = state.timePeriodFilters == initialState.timePeriodFilters &&
                        state.paymentTypeFilters == initialState.paymentTypeFilters &&
                        state.minAgeInMonths == initialState.minAgeInMonths &&
                        state.maxAgeInMonths == initialState.maxAgeInMonths &&
                        state.selectedTrainersData.ids.isEmpty() &&
                        state.selectedServicesData.ids.isEmpty()
                    binding.resetText.isVisible = !isDefaultState
                },
                ItemDiffCallback.DEFAULT
            )
            build()
        }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is TimePeriodFiltersUpdateEvent -> {
                timePeriodChips?.updateCheckedState(event.filters)
            }

            is PaymentTypeFiltersUpdateEvent -> {
                paymentTypeChips?.updateCheckedState(event.filters)
            }

            is SaveScheduleFiltersSuccessfulEvent -> {
                // The trainers and services from the event are stored on the previous back stack
                // entry under the result key, for the screen that opened this one.
                setResultOnPreviousEntry(
                    "SCHEDULE_FILTERS_RESULT_KEY",
                    ScheduleFiltersResult(
                        event.selectedTrainersData,
                        event.selectedServicesData
                    )
                )
                // Clears the flag checked by the apply listener, so apply can be tapped again.
                viewModel.isButtonLoading = false
            }

            is ClearFiltersEvent -> {
                // A ClearFiltersEvent only shows the generic error snackbar.
                showSnackbar(
                    text = getString(StringIds.common_something_went_wrong),
                    style = SnackbarStyle.ErrorSnackbarStyle
                )
            }

            else -> handleCommonEvent(event, null)
        }
    }

    private companion object {
        /**
         * Months under 12 give the months title with the raw number; otherwise integer years under
         * 18 give the plural title, with years as both quantity and argument; anything else, null
         * included, gives the adult title. For example, 30 gives 2 years and 240 gives the adult
         * title.
         */
        fun Int?.formatAgeTitle(fragment: ScheduleFiltersFragment): String {
            val years = this?.div(12)
            return when {
                this != null && this < 12 -> fragment.getString(
                    StringIds.schedule_filters_months_title,
                    this
                )

                // Resources are read through the view binding, so this works only while the view
                // exists, as it does when the state binder runs.
                years != null && years < 18 -> fragment.binding.root.resources.getQuantityString(
                    PluralIds.schedule_filters_year_title,
                    years,
                    years
                )

                else -> fragment.getString(StringIds.schedule_filters_adult_title)
            }
        }
    }

    // Sends a fixed name with the given label as required_age; the age chips call it after
    // dispatch and the slider calls it when a drag starts.
    fun trackAgeFilterSelected(age: String) {
        analyticsSender.navigate(
            "FilterByAgeButtonSelected",
            Pair("required_age", age)
        )
    }
}
