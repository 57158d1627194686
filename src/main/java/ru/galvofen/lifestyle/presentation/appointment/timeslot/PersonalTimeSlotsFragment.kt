/*
 * Shows a screen for picking a service and then a time slot for a personal appointment. Injected
 * dependencies and navigation arguments feed a view model built by
 * PersonalTimeSlotsViewModelFactory. Screen state comes back through a StateHolder, whose bindings
 * each watch chosen properties and update the views and the two adapters. Taps on a service or a
 * slot go to the view model; a slot tap is sent as a SelectTimeSlotUpdate transform, so a
 * selection passes through state before the UI shows it. setupViews wires the listeners and the
 * date strip, and onUiEvent hands events to handleCommonEvents.
 */
package ru.galvofen.lifestyle.presentation.appointment.timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.routing.NavigationRouter
import events.UiEvent
import app.resources3.StringIds
import appointment.adapters.ServiceDurationAdapter
import appointment.adapters.TimeSlotAdapter
import timeslots.PersonalTimeSlotsScreenState
import appointment.timeslot.ui.BaseTimeSlotFragment
import appointment.timeslot.ui.PersonalTimeSlotsFragmentArgs
import appointment.timeslot.ui.PersonalTimeSlotsViewModelFactory
import appointment.timeslot.ui.TimeSlotScheduleListener
import ralreno.GridSpacingDecoration
import dialogs.handleCommonEvents
import state.StateHolder
import app.utils.dpToPx
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentAppointmentTimeSlotBinding
import ru.galvofen.lifestyle.domain.schedule.model.DateShowStrategy

class PersonalTimeSlotsFragment : BaseTimeSlotFragment<FragmentAppointmentTimeSlotBinding, PersonalTimeSlotsScreenState, AppointmentTimeSlotsViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppointmentTimeSlotsViewModel.Factory
    @Inject
    lateinit var analyticsSender: NavigationRouter

    private val args: PersonalTimeSlotsFragmentArgs by navArgs()

    /**
     * Created lazily on first access, so the factory gets the fragment's arguments as they are at
     * that moment.
     */
    override val viewModel: AppointmentTimeSlotsViewModel by viewModels {
        PersonalTimeSlotsViewModelFactory(this, arguments, this)
    }
    private val lazyParams = lazy {
        args.appointmentParams.service
    }
    /**
     * Passed to scheduleView.bindDates as daysCount in setupViews.
     */
    private val daysToShow = 14

    private val serviceAdapter = ServiceDurationAdapter { service -> viewModel.selectService(service) }
    /**
     * A tapped slot is not marked here; the view model applies the update, and the
     * selectedTimeSlot binding below redraws the affected items.
     */
    private val timeSlotAdapter = TimeSlotAdapter { slot -> viewModel.updateState(SelectTimeSlotUpdate(slot)) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAppointmentTimeSlotBinding {
        return FragmentAppointmentTimeSlotBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override val stateHolder = run {
        val builder = StateHolder.Builder<PersonalTimeSlotsScreenState>()

        builder.bind(PersonalTimeSlotsScreenState::isServicesLoading) { isLoading ->
            binding.servicesLoadingView.loading = isLoading
        }

        builder.bind(PersonalTimeSlotsScreenState::selectedService) { service ->
            serviceAdapter.selectedService = service
            serviceAdapter.notifyDataSetChanged()
        }

        builder.bind(PersonalTimeSlotsScreenState::currentDate) { date ->
            date?.let { binding.scheduleView.setDayOfWeek(it) }
        }

        // Runs whenever any of the four listed properties changes. The empty view's visibility is
        // first set from all timeSlots. If a date is selected, it is then overwritten using only
        // that date's slots.
        builder.bind(
            StateHolder.Properties(
                PersonalTimeSlotsScreenState::currentDate,
                PersonalTimeSlotsScreenState::contentUi,
                PersonalTimeSlotsScreenState::services,
                PersonalTimeSlotsScreenState::isTimeSlotsLoading,
            )
        ) { screenState ->
                with(binding) {
                    with(screenState) {
                        servicesEmptyView.isVisible = services.isEmpty()
                        continueButton.isVisible = services.isNotEmpty()
                        contentScroll.isVisible = services.isNotEmpty()

                        timeSlotsLoadingView.loading = isTimeSlotsLoading
                        timeSlotsEmptyView.isVisible =
                            screenState.timeSlots.isEmpty() && isTimeSlotsLoading.not()

                        currentDate?.let { date ->
                            // All slots of the days that match the selected date
                            val slots = contentUi.filter {
                                // Example: if contentUi holds two entries whose date equals the
                                // selected localDate, with 3 and 2 slots, the adapter receives all
                                // 5 slots in that order.
                                it.date == date.localDate
                            }.flatMap { it.slots }

                            timeSlotAdapter.submitList(slots)
                            timeSlotsEmptyView.isVisible =
                                slots.isEmpty() && isTimeSlotsLoading.not()
                            timeSlotRecycler.isVisible =
                                slots.isNotEmpty() && isTimeSlotsLoading.not()

                            // Sent on every rebind in which the empty view ends up visible, not
                            // just the first one.
                            if (timeSlotsEmptyView.isVisible) {
                                analyticsSender.navigate("NoAvailableTimeSlots")
                            }

                        }
                        // The service list is replaced as a whole and then fully redrawn.
                        serviceAdapter.services.clear()
                        serviceAdapter.services.addAll(services)
                        serviceAdapter.notifyDataSetChanged()

                        if (services.isEmpty()) {
                            analyticsSender.navigate("NoAvailableServicesToBook")
                        }
                    }
                }
        }

        builder.bind(PersonalTimeSlotsScreenState::selectedTimeSlot) { slot ->
            binding.continueButton.isEnabled = slot != null

            // The old item is redrawn before selectedSlot changes, so it renders as unselected.
            // Items are matched by time, not by identity.
            timeSlotAdapter.selectedSlot?.let { oldSlot ->
                val oldIndex =
                    timeSlotAdapter.currentList.indexOfFirst { it.time == oldSlot.time }
                timeSlotAdapter.notifyItemChanged(oldIndex)
            }

            timeSlotAdapter.selectedSlot = slot
            slot?.let { newSlot ->
                val newIndex =
                    timeSlotAdapter.currentList.indexOfFirst { it.time == newSlot.time }
                timeSlotAdapter.notifyItemChanged(newIndex)
            }
        }

        builder.bind(PersonalTimeSlotsScreenState::timeSlots) { slots ->
            binding.apply {
                scheduleView.isVisible = slots.isNotEmpty()
                // The subtitle is set only when timeSlots is non-empty; an empty list leaves the
                // description blank.
                timeSlotsEmptyView.descriptionText =
                    if (slots.isEmpty()) "" else getString(
                        StringIds.time_slot_empty_subtitle
                    )
            }
        }

        builder.build()
    }

    override fun setupViews(binding: FragmentAppointmentTimeSlotBinding) {
        // Called on every setupViews run, before any listeners are attached.
        analyticsSender.navigate("MovedToPickingTimeSlot")
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            continueButton.setOnClickListener {
                viewModel.onContinueTimeSlotsClicked()
            }

            scheduleView.setDateClickListener(TimeSlotScheduleListener(this@PersonalTimeSlotsFragment))

            scheduleView.bindDates(
                dateManager = viewModel,
                daysCount = daysToShow,
                selectionStrategy = DateShowStrategy.SHOW_DATES
            )

            timeSlotRecycler.adapter = timeSlotAdapter
            timeSlotRecycler.addItemDecoration(
                GridSpacingDecoration(
                    horizontalSpacing = 24.dpToPx(),
                    verticalSpacing = 24.dpToPx()
                )
            )
            serviceRecycler.adapter = serviceAdapter

            // Turns off item animations, so the notifyItemChanged calls made on selection redraw
            // items without a change animation.
            timeSlotRecycler.itemAnimator = null
        }
    }

    override fun onUiEvent(event: UiEvent) {
        handleCommonEvents(event, null)
    }

}
