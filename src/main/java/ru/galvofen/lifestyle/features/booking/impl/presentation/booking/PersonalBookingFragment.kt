/*
 * Runs a personal booking screen: a list of booking items, plus close, reset, retry, confirm and
 * hint-cancel controls. The view model owns the state. A StateRenderer built from per-field
 * observers pushes each state field into the view binding. A click on an item sends an analytics
 * event, reads the view model's current state and posts a bottom-sheet target through the view
 * model; the fragment does not navigate itself. bindView wires the listeners and registers
 * navListener on the nav controller, and onDestroyView removes it again.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking

import app.analytics.events.SelectDurationEvent
import app.analytics.events.SelectServiceEvent
import app.analytics.events.SelectSpecialistEvent
import app.analytics.events.SelectTimeSlotEvent
import ru.galvofen.lifestyle.R
import personal.booking.PersonalBookingState
import app.ui.extensions.setDebouncedClickListener
import ru.galvofen.lifestyle.R as CoreR
import app.databinding.FragmentPersonalBookingBinding
import events.UiEvent
import mappers.toTrainersParams
import personalbooking.BookingSuccess
import app.booking.hilt.HiltBaseFragment
import app.booking.hilt.PersonalBookingFragmentArgs
import app.booking.hilt.PersonalBookingNavListener
import app.booking.hilt.PersonalBookingViewModelFactory
import app.booking.hilt.ToBookingCalendarBottomSheet
import app.booking.hilt.ToServiceEntriesBottomSheet
import app.booking.hilt.ToServicesBottomSheet
import app.booking.hilt.ToTrainersBottomSheet
import state.StateHolder as StateRenderer
import text.TextResource as DisplayText
import app.ui.views.setTextResource as setText
import booking.adapter.BookingItemsAdapter
import resource.Resource as Lce
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model.ServiceEntriesParams
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.models.ServiceUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.params.ServicesParams
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Typed on PersonalBookingViewModel and PersonalBookingState, so the base class can hand viewModel
 * state to stateRenderer() and events to handleEvent.
 */
class PersonalBookingFragment : HiltBaseFragment<PersonalBookingViewModel, PersonalBookingState>() {
    lateinit var viewModelFactory: PersonalBookingViewModel.Factory

    /**
     * Set in bindView to the destination that is current at that moment; inside bindView a local
     * val with the same name shadows this field.
     */
    var navController: NavDestination? = null

    private val navArgs by navArgs<PersonalBookingFragmentArgs>()

    /**
     * The click handler switches on bookingItem.ordinal; ordinal 0 and any value above 4 fall into
     * the empty else branch and do nothing.
     */
    private val adapter =
        BookingItemsAdapter { bookingItem ->
            val bookingViewModel = viewModel
            // Branches follow the ordinals of BookingItemType
            when (bookingItem.ordinal) {
                // Service choice: if booking options are not loaded yet (valueOrNull is null), the
                // click only sends the analytics event.
                1 -> {
                    bookingViewModel.analyticsSender.send(SelectServiceEvent)
                    val options = bookingViewModel.currentState.availableBookingOptions.valueOrNull()
                    if (options != null) {
                        val serviceId = bookingViewModel.currentState.serviceId
                        val gymId = bookingViewModel.currentState.gymId
                        val services = options.services.map {
                            // liked == true turns a null liked into false, and a service is marked
                            // selected only when its uid equals the state's serviceId.
                            ServiceUi(
                                it.uid,
                                it.name,
                                it.photo,
                                it.liked == true,
                                it.uid == serviceId,
                                it.objectives
                            )
                        }
                        // Takes the first objective flagged actual, or null when none is.
                        val objectiveName = options.objectives.find { it.actual }?.name
                        bookingViewModel.postNavigation(
                            ToServicesBottomSheet(
                                ServicesParams(gymId = gymId, dorteNiaName = objectiveName, services = services)
                            ),
                            false
                        )
                    }
                }
                // Time choice: skipTime is set to true before either branch runs.
                2 -> {
                    bookingViewModel.analyticsSender.send(SelectTimeSlotEvent)
                    bookingViewModel.skipTime = true
                    val bookingParams = bookingViewModel.bookingParams
                    // A calendar opens only for ByTrainer params that already have a
                    // bookingDateTime and loaded dates; every other case reloads the options.
                    if (bookingParams is PersonalBookingParams.ByTrainer && bookingViewModel.currentState.bookingDateTime != null) {
                        val dates = bookingViewModel.currentState.availableBookingOptions.valueOrNull()?.dates
                        if (dates != null) {
                            bookingViewModel.postNavigation(
                                ToBookingCalendarBottomSheet(
                                    BookingCalendarParams(
                                        bookingViewModel.currentState.bookingDateTime,
                                        dates
                                    )
                                ),
                                false
                            )
                        }
                    } else {
                        // The flow is collected in viewModelScope, so it runs for the view model's
                        // lifetime rather than the view's, and each click starts one more
                        // collection.
                        bookingViewModel.createOptionsFlow(bookingParams, bookingViewModel.currentState)
                            .onEach { timeOptions -> bookingViewModel.onTimeOptionsLoaded(timeOptions) }
                            .launchIn(bookingViewModel.viewModelScope)
                    }
                }
                // Specialist choice: trainer params come from the loaded options, keyed by the
                // current trainerId and gymId.
                3 -> {
                    bookingViewModel.analyticsSender.send(SelectSpecialistEvent)
                    val options = bookingViewModel.currentState.availableBookingOptions.valueOrNull()
                    if (options != null) {
                        var params = toTrainersParams(
                            options,
                            bookingViewModel.currentState.trainerId,
                            bookingViewModel.currentState.gymId
                        )
                        // For booking by service, the view model's availableOptions replace the
                        // params, but only if they hold a loaded value; otherwise the first params
                        // are kept.
                        if (bookingViewModel.currentState.isBookingByService) {
                            val serviceOptions = bookingViewModel.availableOptions?.valueOrNull()
                            if (serviceOptions != null) {
                                params = toTrainersParams(
                                    serviceOptions,
                                    bookingViewModel.currentState.trainerId,
                                    bookingViewModel.currentState.gymId
                                )
                            }
                        }
                        bookingViewModel.postNavigation(ToTrainersBottomSheet(params), false)
                    }
                }
                // Duration choice: looks up the entries of the service whose uid matches the
                // state's serviceId.
                4 -> {
                    val state = bookingViewModel.currentState
                    bookingViewModel.analyticsSender.send(SelectDurationEvent)
                    // Options not yet loaded, no matching service or null entries all give an
                    // empty list.
                    val entries = state.availableBookingOptions.valueOrNull()
                        ?.services
                        ?.find { it.uid == state.serviceId }
                        ?.entries ?: emptyList()
                    // An empty list goes to handleError instead of opening an empty sheet.
                    if (entries.isEmpty()) {
                        bookingViewModel.handleError(IllegalStateException("There are no entries for service"), null)
                    } else {
                        bookingViewModel.postNavigation(
                            ToServiceEntriesBottomSheet(
                                ServiceEntriesParams(state.selectedEntryId, entries)
                            ),
                            false
                        )
                    }
                }
                else -> {}
            }
        }

    private val navListener = PersonalBookingNavListener(this)

    /**
     * Created on first access through PersonalBookingViewModelFactory; LazyThreadSafetyMode.NONE
     * skips locking, so that first access must not race across threads.
     */
    override val viewModel: PersonalBookingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PersonalBookingViewModelFactory(this))
            .get(PersonalBookingViewModel::class.java)
    }

    /**
     * Each observe ties one PersonalBookingState property to a view update, and build() fixes the
     * set returned by stateRenderer().
     */
    private val renderer = StateRenderer.Builder<PersonalBookingState>().apply {
        // Loading, error and content states are mutually exclusive, so exactly one of the three
        // views is shown, and the confirm button appears only on Success.
        observe(PersonalBookingState::availableBookingOptions) { lce ->
            with(binding as FragmentPersonalBookingBinding) {
                loadingView.isVisible = lce is Lce.Loading
                errorView.isVisible = lce is Lce.Error
                confirmButton.isVisible = lce is Lce.Success
            }
            // The error view gets the common title plus the error carried by the resource.
            lce.errorOrNull()?.let {
                (binding as FragmentPersonalBookingBinding).errorView.showError(
                    CoreR.string.error_dialog_common_title,
                    it
                )
            }
        }
        // The list is hidden when there are no items; notifyDataSetChanged rebinds every row after
        // the list is replaced.
        observe(PersonalBookingState::items) {
            (binding as FragmentPersonalBookingBinding).listView.isVisible = it.isNotEmpty()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        observe(PersonalBookingState::showResetButton) {
            (binding as FragmentPersonalBookingBinding).resetText.isVisible = it
        }
        // Enabled state and the loading indicator come from separate fields, so the button can be
        // visible yet disabled or busy.
        observe(PersonalBookingState::isConfirmationAvailable) {
            (binding as FragmentPersonalBookingBinding).confirmButton.isEnabled = it
        }
        observe(PersonalBookingState::isConfirmationInProgress) {
            (binding as FragmentPersonalBookingBinding).confirmButton.setLoading(it)
        }
        // A null resource id hides both the hint and its cancel button; a non-null one shows them
        // and sets the hint text.
        observe(PersonalBookingState::hintMessageResId) {
            with(binding as FragmentPersonalBookingBinding) {
                hintLayout.isVisible = it != null
                cancelButton.isVisible = it != null
                if (it != null) {
                    hintTextView.setText(DisplayText.Resource(it))
                }
            }
        }
    }.build()

    /**
     * The parent is not attached here (attachToParent false); the fragment framework adds the
     * returned root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentPersonalBookingBinding.inflate(inflater, container, false)

    /**
     * Every click except retry uses a debounced listener, so quick repeated taps do not trigger a
     * second pop, reset, confirm or hide.
     */
    override fun bindView(binding: ViewBinding) {
        with(binding as FragmentPersonalBookingBinding) {
            closeIcon.setDebouncedClickListener { findNavController().popBackStack() }
            resetText.setDebouncedClickListener { viewModel.resetBooking() }
            listView.adapter = adapter
            errorView.setRetryListener { viewModel.retry() }
            confirmButton.setDebouncedClickListener { viewModel.confirmBooking() }
            cancelButton.setDebouncedClickListener { viewModel.hideHint() }
        }
        navController = findNavController().currentDestination
        val navController = findNavController()
        // This listener stays on the nav controller until onDestroyView removes it; it is built
        // with this fragment.
        navController.addOnDestinationChangedListener(navListener)
    }

    override fun stateRenderer(): StateRenderer<PersonalBookingState> = renderer

    /**
     * Only BookingSuccess is handled here, by showing a check icon with the success text; every
     * other event goes to the base class.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is BookingSuccess ->
                showIconMessage(R.drawable.ic_check_appointment, getString(R.string.booking_success))

            else -> super.handleEvent(event)
        }
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, so the nav controller drops the listener when the
        // view goes away.
        findNavController().removeOnDestinationChangedListener(navListener)
        super.onDestroyView()
    }
}
