/*
 * Drives the personal-booking screen: it loads booking options for the params it was opened with,
 * keeps the user's picked fields in PersonalBookingState, books the chosen slot and then routes to
 * payment or back out. Options come from one of three use-case flows chosen by the params subtype
 * and the current fields. Picks arrive as app events and go through removeField, which trims the
 * field list and either rebuilds the items or fetches again. The first successful options are
 * cached in availableOptions and used to build the items and the calendar dates. A booking
 * response goes to onBookingSuccess, which picks the next screen from the page type and the
 * entry's price.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking

import app.routing.NavigationRouter
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapper.toAvailableBookingOptionsUi
import events5.NavigationEvent
import resource.Resource
import app.resources8.ResourceStrings
import formatting.DateFormatter
import app.booking.summary.AvailableBookingOptions
import app.booking.summary.PostBookingResponse
import ru.galvofen.lifestyle.features.booking.api.domain.model.PostBookingServiceType
import ru.galvofen.lifestyle.features.booking.api.domain.model.PageType
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingField
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingType
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import personal.booking.PersonalBookingState
import personal.booking.toItems
import app.resources3.ResourceIds
import app.analytics.events.PlainEvent
import app.navigation3.slideNavOptions
import ui.base.StatefulViewModel
import text.TextResource
import app.booking.hilt.ToBookingCalendarBottomSheet
import app.booking.hilt.OnConfirmClickAction
import app.booking.hilt.ObserveAppEventsAction
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams

/**
 * Built through Factory with the screen params and the screen that opened it. analyticsSender is
 * used both as the analytics sink and from getAnalytics.
 */
class PersonalBookingViewModel @AssistedInject constructor(
    @Assisted private val params: PersonalBookingParams,
    @Assisted private val parentScreen: BookingParentScreen,
    val analyticsSender: NavigationRouter,
    private val bookingUseCase: app.booking.PersonalBookingOptionsUseCase,
    private val resProvider: ResourceStrings,
    private val dateTimeFormatter: DateFormatter,
    private val appEvents: AppEventSource,
    private val globalNavigation: GlobalNavigation,
) : StatefulViewModel<PersonalBookingState>() {
    /**
     * The analytics object handed to the base class is the same analyticsSender used for the
     * screen events below.
     */
    override fun getAnalytics() = analyticsSender

    /**
     * Holds the first successful options, set from either fetchAvailableParams or
     * onTimeOptionsLoaded while it is still null; later results and resetBooking leave it as is.
     * withItems and the calendar dates read it.
     */
    var availableOptions: Resource<AvailableBookingOptionsUi>? = null
        private set
    /**
     * Set to true only when onBookingSuccess opens the payment graph; only this class can change
     * it.
     */
    var paymentStarted = false
        private set
    /**
     * While true, the ByService.Default request is sent without the booking time;
     * onTimeOptionsLoaded sets it back to false.
     */
    var skipTime = false
    private var refetchRequested = false
    /**
     * The collection started by the latest fetchAvailableParams, kept so the next call can cancel
     * it.
     */
    private var optionsJob: Job? = null

    /** The params the screen was opened with. */
    val bookingParams: PersonalBookingParams get() = params

    /**
     * Sends a screen event that depends on the params subtype, subscribes to app events, then
     * starts the first options load.
     */
    init {
        if (params is PersonalBookingParams.ByService) {
            analyticsSender.addDestinationListener(
                PlainEvent(
                    "PreBookingServiceScreen",
                    mapOf(
                        "club_name" to params.gymName,
                        "service_name" to params.serviceName
                    )
                )
            )
        } else if (params is PersonalBookingParams.ByTrainer) {
            analyticsSender.addDestinationListener(
                PlainEvent(
                    "PreBookingSpecialistScreen",
                    mapOf(
                        "club_name" to params.gymName,
                        "specialist_name" to params.trainerName
                    )
                )
            )
        }

        // Field picks and booking answers from other screens arrive on the shared app event flow
        // and are handled for as long as viewModelScope lives.
        appEvents.flow
            .filterIsInstance<PersonalBookingEvent>()
            .onEach {
                when (it) {
                    is PersonalBookingEvent.FieldSelected -> removeField(it.field)
                    is PersonalBookingEvent.BookingCompleted -> onBookingSuccess(it.response)
                }
            }.launchIn(viewModelScope)
        // The booking sheets (entries, trainers, calendar, services) send their picks as BookingSelection.
        appEvents.flow.filterIsInstance<app.booking.BookingSelection>().onEach { ObserveAppEventsAction(this)(it) }.launchIn(viewModelScope)

        // Runs after the state is seeded by createInitialState, so the first request uses the
        // seeded service or trainer field.
        fetchAvailableParams()
    }

    /**
     * Also called by resetBooking to return to the state with only the seeded field.
     */
    override fun createInitialState(): PersonalBookingState = toInitialState(params)

    /**
     * Example: with fields [TRAINER, SERVICE, DATE] and a new SERVICE pick, the last SERVICE is at
     * index 1, so the result is [TRAINER, new SERVICE] and the date is dropped; a type not yet in
     * the list is appended.
     */
    internal fun removeField(field: PersonalBookingField) {
        var currentState = currentState
        val fields = currentState.fields
        val index = fields.indexOfLast {
            it.type == field.type
        }

        // The field replaces the last one of its type and drops everything after it
        val confirmedFields =
            if (index == -1) fields + field else fields.subList(0, index) + field
        currentState = currentState.copy(fields = confirmedFields)
        // The state is committed first because fetchAvailableParams reads the new fields through
        // currentState.
        updateState { currentState }

        // When the state reports all required fields, items are rebuilt from the cached options
        // without a request; otherwise the options are fetched again for the new fields.
        if (currentState.hasRequiredFields()) {
            updateState {
                withItems(it)
            }
        } else {
            fetchAvailableParams()
        }
    }

    /**
     * Sends the booked event before navigating, while the state still holds the chosen trainer,
     * service and entry.
     */
    fun onBookingSuccess(data: PostBookingResponse) {
        sendBookedEvent("ServiceBookedPersonal")
        val state = currentState
        val service = state.availableBookingOptions.data?.services
            ?.find { it.uid == state.serviceName }
            ?.entries?.find { it.uid == state.serviceEntryName }
        // A missing entry or price counts as free. Example: price 0.0 or no match gives true and
        // the user goes back to the parent screen, while price 1500.0 with page type PAYMENT opens
        // payment.
        val isNoServicePayment = (service?.price ?: 0.0) == 0.0
        // ACTIVITY always returns to the parent screen; other page types do so too when the entry
        // is free, and otherwise only PAYMENT leads on, while any other type is shown as an error.
        when (data.pageType) {
            PageType.ACTIVITY -> navigateToParentScreen()
            else -> if (isNoServicePayment) navigateToParentScreen() else when (data.pageType) {
                PageType.PAYMENT -> {
                    paymentStarted = true
                    val paymentServiceInfoList = data.service.run {
                        listOf(
                            PaymentServiceInfoParams(
                                serviceId = docId,
                                serviceType = when (docType) {
                                    PostBookingServiceType.GROUP -> PaymentServiceType.GROUP
                                    PostBookingServiceType.PERSONAL -> PaymentServiceType.PERSONAL
                                    else -> PaymentServiceType.UNKNOWN
                                }
                            )
                        )
                    }

                    postEvent(
                        NavigationEvent.NavigateToDestination(
                            resId = ResourceIds.service_payment_graph,
                            args = Bundle().apply {
                                // The payment graph gets the service list plus a flag and text for
                                // a success snackbar.
                                putParcelableArray("services", paymentServiceInfoList.toTypedArray())
                                putBoolean("needToShowSuccessSnackbar", true)
                                putString("snackbarText", "Вы записаны")
                            },
                            navOptions = slideNavOptions()
                        )
                    )
                }
                else -> postThrowableError(Exception("Page type is undefined"), null)
            }
        }
    }

    /**
     * Chooses the exit by the ordinal of parentScreen, not by its name.
     */
    fun navigateToParentScreen() {
        // Grouped by BookingParentScreen ordinal
        when (parentScreen.ordinal) {
            // These ordinals open the user activities catalog; ordinals 4 and 5 pop this screen
            // and open support, and any ordinal not listed does nothing.
            0, 1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                globalNavigation.postEvent(
                    GlobalNavigationEvent.CatalogEvent.UserActivities()
                )
            }
            4, 5 -> {
                postPopBackStack()
                globalNavigation.postEvent(GlobalNavigationEvent.HomeEvent.Support())
            }
        }
    }

    private fun sendBookedEvent(name: String) {
        val currentState = currentState
        // With no loaded options data no event is sent.
        val result = currentState.availableBookingOptions.data ?: return
        val trainer = result.trainers.find { it.uid == currentState.trainerId }
        val service = result.services.find { it.uid == currentState.serviceName }
        val entry = service?.entries?.find { it.uid == currentState.serviceEntryName }
        // Missing trainer, service or type become empty strings and a missing price 0.0; duration,
        // date and time use toString, so a null shows as "null".
        analyticsSender.addDestinationListener(
            PlainEvent(
                name,
                mapOf(
                    "type" to (entry?.serviceType?.name ?: ""),
                    "specialist_name" to (trainer?.let { "${it.lastName} ${it.firstName}" } ?: ""),
                    "service_name" to (service?.name ?: ""),
                    "service_duration" to (entry?.duration.toString()),
                    "date" to (currentState.bookingDateTime?.toLocalDate().toString()),
                    "time" to (currentState.bookingDateTime?.toLocalTime().toString()),
                    "price" to (entry?.price ?: 0.0),
                    "club_name" to params.gymName
                )
            )
        )
    }

    /** Reloaded options after a time click: opens the calendar with their dates. */
    fun onTimeOptionsLoaded(result: Resource<AvailableBookingOptions>) {
        // Clears the time skip so later fetches send the chosen time again.
        skipTime = false
        val options: Resource<AvailableBookingOptionsUi> = when (result) {
            is Resource.Error -> result
            is Resource.Loading -> result
            is Resource.Success -> Resource.Success(result.data.toAvailableBookingOptionsUi())
        }
        updateState { it.copy(availableBookingOptions = options) }
        // Loading and error results only update the state; the calendar opens only on success.
        if (options !is Resource.Success) return
        if (availableOptions == null) availableOptions = options
        val state = currentState
        // Booking by service offers the dates of the first cached result.
        val dates = (if (state.isBookingByService) availableOptions?.data?.dates else null) ?: options.data.dates
        postNavigation(ToBookingCalendarBottomSheet(BookingCalendarParams(state.bookingDateTime, dates)), false)
    }

    fun handleError(error: Throwable, text: TextResource?) = postThrowableError(error, text)

    /**
     * Books the chosen service entry with the chosen trainer at the chosen time (POST prebooking);
     * OnConfirmClickAction shows the progress and handles the answer. Without all four the
     * request is not sent and the error is shown.
     */
    fun confirmBooking() {
        // The confirm event is sent even when the data turns out to be incomplete.
        analyticsSender.addDestinationListener(PlainEvent("ConfirmBookingPersonal", emptyMap()))
        val state = currentState
        val serviceId = state.serviceId
        val entryId = state.selectedEntryId
        val dateTime = state.bookingDateTime
        val trainerId = state.trainerId
        // Service, entry, time and trainer must all be set; the gym id comes from the state as it
        // is.
        if (serviceId != null && entryId != null && dateTime != null && trainerId != null) {
            val onConfirm = OnConfirmClickAction(this)
            bookingUseCase.confirmPersonalBooking(state.gymId, serviceId, trainerId, entryId, dateTime)
                .onEach { onConfirm(it) }
                .launchIn(viewModelScope)
        } else {
            handleError(IllegalStateException("data is not correct for confirmation"), null)
        }
    }

    /**
     * Reloads the options for the current fields, cancelling any load still running.
     */
    fun retry() = fetchAvailableParams()

    /** Back to the seeded field only, then the options are loaded again. */
    fun resetBooking() {
        // availableOptions is not cleared, so the items keep using the first cached options.
        updateState { createInitialState() }
        fetchAvailableParams()
    }

    fun hideHint() = updateState { it.copy(isHintHidden = true) }

    /**
     * Items are built from the cached first options, not from the latest result in the state.
     */
    private fun withItems(state: PersonalBookingState): PersonalBookingState =
        state.copy(items = state.toItems(availableOptions?.data, resProvider, dateTimeFormatter))

    /**
     * The request is chosen from the fields at call time; later field changes need another call.
     */
    private fun fetchAvailableParams() {
        val currentState = currentState
        val flow = createOptionsFlow(params, currentState)

        // Each call starts another collection in viewModelScope and cancels the previous one.
        optionsJob?.cancel()
        // Each emission is mapped to the UI model and stored, so Loading and Error reach the
        // screen as they arrive.
        optionsJob = flow.onEach {
            updateState { state ->
                state.copy(
                    availableBookingOptions = when (it) {
                        is Resource.Loading,
                        is Resource.Error -> it
                        is Resource.Success -> Resource.Success(it.data.toAvailableBookingOptionsUi())
                    }
                )
            }

            if (it is Resource.Success) {
                if (availableOptions == null) {
                    // Only the first success is cached; later successes only update
                    // availableBookingOptions in the state.
                    availableOptions = when (val result: Resource<AvailableBookingOptions> = it) {
                        is Resource.Error -> result
                        is Resource.Loading -> result
                        is Resource.Success -> Resource.Success(result.data.toAvailableBookingOptionsUi())
                    }
                }
                refetchRequested = false
                // A date or service preset in params overrides the user's choice on every
                // successful fetch. For ByTrainer the entry is reset to params.serviceEntryId,
                // or kept as chosen when that is null.
                updateState {
                    when (params) {
                        is PersonalBookingParams.ByService -> it.copy(
                            fields = it.fields.withValue(PersonalBookingField.Type.DATE, params.dateTime ?: it.bookingDateTime)
                        )
                        is PersonalBookingParams.ByTrainer -> it.copy(
                            fields = it.fields
                                .withValue(PersonalBookingField.Type.DATE, params.dateTime ?: it.bookingDateTime)
                                .withValue(PersonalBookingField.Type.SERVICE, params.serviceId ?: it.serviceName)
                                .withValue(PersonalBookingField.Type.SERVICE_ENTRY, params.serviceEntryId ?: it.serviceEntryName)
                        )
                    }
                }
                // Rebuilt after the presets are applied so the items show the preset fields.
                updateState {
                    withItems(it)
                }
                if (refetchRequested) fetchAvailableParams()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Picks the use-case flow from the params subtype and fills it from the current fields.
     */
    fun createOptionsFlow(
        params: PersonalBookingParams,
        currentState: PersonalBookingState
    ): Flow<Resource<AvailableBookingOptions>> {
        return when (params) {
            is PersonalBookingParams.ByService -> when (params) {
                is PersonalBookingParams.ByService.Default -> {
                    // Example: with no trainer or no time the chosen entry is sent to narrow the
                    // slots; with both set the entry is left out.
                    val slotsServiceEntryUid = when (currentState.trainerId.isNullOrEmpty() ||
                            currentState.bookingDateTime == null) {
                        true -> currentState.serviceEntryName
                        false -> null
                    }
                    // The time is left out while skipTime is true.
                    bookingUseCase.observeSlots(
                        gymId = params.gymId,
                        serviceUid = params.serviceId,
                        trainerId = currentState.trainerId,
                        serviceEntryUid = slotsServiceEntryUid,
                        dateTime = if (!skipTime) currentState.bookingDateTime else null,
                    )
                }
                is PersonalBookingParams.ByService.Onboard -> bookingUseCase.observeBookings(
                    gymId = params.gymId,
                    serviceId = params.serviceId,
                    serviceDurationId = params.serviceEntryId,
                    trainerId = currentState.trainerId,
                    dateTime = currentState.bookingDateTime
                )
            }
            is PersonalBookingParams.ByTrainer -> bookingUseCase.observeCancellations(
                gymId = params.gymId,
                trainerId = params.trainerUid,
                offerId = currentState.serviceEntryName,
                fromTime = currentState.bookingDateTime
            )
        }
    }

    /**
     * The preset replaces the field of that type (or is appended); a null value removes it.
     */
    private fun List<PersonalBookingField>.withValue(type: PersonalBookingField.Type, value: Any?) =
        filter { it.type != type } + listOfNotNull(value?.let { PersonalBookingField(type, it) })

    /**
     * Dagger supplies the injected dependencies; callers pass only params and parentScreen.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            params: PersonalBookingParams,
            parentScreen: BookingParentScreen
        ): PersonalBookingViewModel
    }

    private companion object {
        /**
         * Seeds the state with one field: the service for booking by service, the trainer for
         * booking by trainer.
         */
        fun toInitialState(params: PersonalBookingParams) = when (params) {
            is PersonalBookingParams.ByService -> PersonalBookingState(
                gymId = params.gymId,
                bookingType = PersonalBookingType.BY_SERVICE,
                initialFields = listOf(
                    PersonalBookingField(
                        type = PersonalBookingField.Type.SERVICE,
                        value = params.serviceId
                    )
                )
            )
            is PersonalBookingParams.ByTrainer -> PersonalBookingState(
                gymId = params.gymId,
                bookingType = PersonalBookingType.BY_TRAINER,
                initialFields = listOf(
                    PersonalBookingField(
                        type = PersonalBookingField.Type.TRAINER,
                        value = params.trainerUid
                    )
                )
            )
        }
    }
}
