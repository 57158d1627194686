/*
 * Shows the chosen personal training, reserves it on the confirm button, and then routes by the
 * reservation's action type. The state holder draws each ConfirmTorreRexState into the binding,
 * and the view model's results arrive as events in handleEvent. A TorreRexReservedEvent is stored
 * in reservedEvent first, because navigateAfterBooking reads it from there, whether it runs at
 * once or from the lambda given to the calendar requester. When the event asks for calendar
 * synchronization, the training is packed into a CalendarTrainingUi for
 * CalendarTrainingPermissionsRequester, and its permission results come back through this
 * fragment's Listener methods.
 */
package ru.galvofen.lifestyle.presentation.appointment.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.appointment.reserve.ConfirmTorreRexFragmentArgs
import app.appointment.reserve.ConfirmTorreRexFragmentBase
import app.appointment.reserve.ConfirmTorreRexViewModelFactory
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ToUserActivitiesFlowAction
import app.routing.NavigationRouter
import calendar.CalendarTrainingPermissionsRequester
import calendar2.CalendarTrainingUi
import calendarsync.addTrainingToCalendar
import com.redmadrobot.extensions.lifecycle.Event
import events5.ViewState
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.databinding.FragmentConfirmTorreRexBinding
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.presentation.appointment.confirmation.model.ReserveTorreRexActionUi
import ru.galvofen.lifestyle.presentation.common.permissions.calendar.CalendarTrainingAction
import state.StateHolder
import torrerex.ConfirmTorreRexState
import torrerex.ErrorReserveTorreRexEvent
import torrerex.TorreRexReservedEvent

/**
 * The personal training confirmation: the club, trainer, service, time and price chosen on the time slots screen;
 * the button reserves it (AppointmentConfirmationPresenter.reserveTraining, POST gyms/{gymUid}/workouts/personal).
 * Once reserved, the training goes into the device calendar when its synchronization is on, then the screen goes
 * on to the payment of the booked service or to the user's activities.
 */
class ConfirmTorreRexFragment :
    ConfirmTorreRexFragmentBase<FragmentConfirmTorreRexBinding, ViewState, AppointmentConfirmationPresenter>(),
    CalendarTrainingPermissionsRequester.Listener {

    @Inject
    lateinit var viewModelFactory: AppointmentConfirmationPresenter.ConfirmationFactory

    @Inject
    lateinit var analyticsSender: NavigationRouter

    val argsState: ConfirmTorreRexFragmentArgs by navArgs()

    /**
     * The view model is built by ConfirmTorreRexViewModelFactory from this fragment and its
     * arguments bundle, and viewModels scopes it to this fragment.
     */
    val viewModel: AppointmentConfirmationPresenter by viewModels {
        ConfirmTorreRexViewModelFactory(this, arguments, this)
    }

    /**
     * Built lazily, on the first reservation that asks for calendar synchronization; this fragment
     * is both its host and its listener.
     */
    private val calendarHelper by lazy { CalendarTrainingPermissionsRequester(this, this) }

    /**
     * Null until a reservation succeeds; navigateAfterBooking does nothing while it is null.
     */
    private var reservedEvent: TorreRexReservedEvent? = null

    private val stateHolder: StateHolder<ViewState> = StateHolder.Builder<ViewState>().apply {
        // Casts the ViewState to ConfirmTorreRexState, and redraws only when the new state is not
        // equal to the previous one.
        bindState({ it as ConfirmTorreRexState }, { state ->
            with(requireBinding()) {
                confirmationButton.setLoading(state.isLoading)
                clubNameText.text = state.clubData?.name
                // Surname, then first name, separated by a space; with no trainer the text is set
                // to null.
                trainerFullNameText.text = state.trainerData?.let { "${it.lastName} ${it.firstName}" }
                trainingNameText.text = state.trainingData.name
                // Keeps only the part of the date before 'T' (a date with no 'T' stays whole) and
                // appends the time after a space; null parts are dropped, so both null gives an
                // empty text.
                trainingDateTimeText.text = listOfNotNull(state.trainingData.date?.substringBefore('T'), state.trainingData.time)
                    .joinToString(" ")
                trainingPriceText.text = formatPriceWithDiscount(state.trainingData.price, getString(StringIds.common_free))
            }
        }, { previous, current -> previous != current })
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConfirmTorreRexBinding =
        FragmentConfirmTorreRexBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentConfirmTorreRexBinding) {
        // The toolbar arrow and the cancel button both go up without reserving anything; the
        // confirm button only starts the request, and its outcome comes back through handleEvent.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.cancellationButton.setOnClickListener { findNavController().navigateUp() }
        binding.confirmationButton.setOnClickListener { viewModel.reserveTraining() }
    }

    override fun getStateStore(): StateHolder<ViewState> = stateHolder

    override fun getStatefulViewModel(): AppointmentConfirmationPresenter = viewModel

    override fun handleEvent(event: Event) {
        when (event) {
            is ErrorReserveTorreRexEvent ->
                showSnackbar(event.message ?: getString(StringIds.common_something_went_wrong))
            is TorreRexReservedEvent -> {
                // Stored before the branch below, so navigateAfterBooking finds it on either path.
                reservedEvent = event
                val params = event.appointmentParams
                // The start time in epoch milliseconds, parsed from the service date; a null date
                // is passed as an empty string.
                val start = AppDateTime.parseToEpochMillis(params.service.date.orEmpty())
                // The end is the start plus the duration in minutes times 60,000, so 45 minutes
                // gives start + 2,700,000 ms, and a null duration makes the end equal the start.
                // The calendar id is the first service id, or empty. Without synchronization the
                // screen navigates at once.
                if (event.shouldSynchronizeWithCalendar) calendarHelper.request(
                    CalendarTrainingUi(
                        params.serviceIds?.firstOrNull().orEmpty(),
                        params.service.name.orEmpty(),
                        start,
                        start + (params.service.duration ?: 0) * 60_000L,
                        params.club?.name.orEmpty(),
                        params.trainer?.firstName.orEmpty(),
                        params.trainer?.lastName.orEmpty(),
                        listOf()
                    ),
                    CalendarTrainingAction.ADD_TO_CALENDAR
                ) { navigateAfterBooking() } else navigateAfterBooking()
            }
            else -> super.handleEvent(event)
        }
    }

    /** The reserved training's next screen: the payment of the booked service, or the user's activities. */
    fun navigateAfterBooking() {
        // Returns early when no reservation has been stored.
        val event = reservedEvent ?: return
        when (event.actionType) {
            // Opens the payment graph for one PERSONAL service, the first booked service id, and
            // asks it to show the booking-success snackbar.
            ReserveTorreRexActionUi.PAYMENT -> findNavController().navigate(
                ResourceIds.service_payment_graph,
                bundleOf(
                    "services" to arrayOf(PaymentServiceInfoParams(event.appointmentParams.serviceIds?.firstOrNull().orEmpty(), PaymentServiceType.PERSONAL)),
                    "needToShowSuccessSnackbar" to true,
                    "snackbarText" to getString(StringIds.booking_success)
                )
            )
            // Opens the user's activities with the payment message flag set.
            ReserveTorreRexActionUi.ACTIVITY -> findNavController().navigate(ToUserActivitiesFlowAction(showPaymentMessage = true))
        }
    }

    /**
     * Adds the training on lifecycleScope, so the work is cancelled if the fragment's lifecycle
     * ends first.
     */
    override fun onPermissionsGranted(training: CalendarTrainingUi, trainingAction: CalendarTrainingAction) {
        lifecycleScope.launch { addTrainingToCalendar(training, this@ConfirmTorreRexFragment) }
    }

    /**
     * On denial the training is not added; only a snackbar explains why.
     */
    override fun onPermissionsDenied() {
        showSnackbar(getString(StringIds.calendar_training_user_denied_permission))
    }
}
