/*
 * Shows one booked or past class and wires its buttons. stateStoreValue maps the loading flag and
 * the loaded details onto the layout. The click listeners mostly read viewModel.currentState when
 * tapped and post events to the view model. Events that need this fragment come back through
 * handleEvent, which opens the payment sheet, the schedule or a personal appointment, and every
 * other event goes to the base class. Whether the cancel and repeat buttons show depends on the
 * navigation args, not on the details.
 */
package ru.galvofen.lifestyle.presentation.useractivity.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.events2.HiltUserActivityDetailsFragmentBase
import app.events2.NavigateToPersonalAppointmentEvent
import app.events2.NavigateToScheduleEvent
import app.events2.PriceButtonClickedEvent
import app.events2.UserActivityDetailsFragmentArgs
import app.events2.UserActivityDetailsState
import app.events2.UserActivityDetailsViewModelFactory
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.navigateToDirection
import app.useractivity.history2.AppointmentFlowDirection
import app.useractivity.history2.ScheduleFlowDirection
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.FragmentUserActivityDetailsBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityStudentLevel
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentServiceInfoUi
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView
import ru.galvofen.lifestyle.presentation.common.customview.paymentstatus.PaymentStatusUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityTypeUi
import service.ServiceId
import state.StateHolder
import trainingcalendar.formatAgeRestriction
import ui.helpers.TrainerTipUrl.buildTrainerTipUrl
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType as CancellationTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityPaymentStatusTypeUi

/**
 * The booked class's details screen: the fragment component injects its analytics sender and view
 * model factory (UserActivityDetailsFragmentInjector); the view model is built from the screen's
 * detailsParams argument and loads the details (activities/{id}/club). The state fills the layout:
 * texts, trainer card, objectives, price with its payment status and the buttons; the buttons do
 * what the first commit's click pieces for this screen do (left out: app.payment.ClickHandler 9,
 * app.payment.ViewClickDispatcher 12, app.appointment.spa.ClickHandler 9,
 * app.ui.helpers.DelegatingClickListener 7, pdfviewer2.ClubsMapSettingsAction 1).
 */
@AndroidEntryPoint
class UserActivityDetailsFragment :
    HiltUserActivityDetailsFragmentBase<FragmentUserActivityDetailsBinding, UserActivityDetailsState, UserActivityDetailsViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: UserActivityDetailsViewModel.Factory

    /**
     * navArgs reads the fragment's arguments on first use; here they are read in the details
     * binding and in the repeat listener.
     */
    val args: UserActivityDetailsFragmentArgs by navArgs()

    /**
     * The view model is built by UserActivityDetailsViewModelFactory from this fragment and its
     * arguments bundle.
     */
    private val viewModel: UserActivityDetailsViewModel by viewModels {
        UserActivityDetailsViewModelFactory(this, arguments, this)
    }

    override fun getStatefulViewModel(): UserActivityDetailsViewModel = viewModel

    // The loaded class: its name, description, time, place and restrictions; the loading view only
    // until the first details arrive (a successful load leaves isLoading set).
    private val stateStoreValue: StateHolder<UserActivityDetailsState> = StateHolder.Builder<UserActivityDetailsState>().apply {
        // The two views are driven independently. For example, isLoading false with details null
        // hides both, and once details exist the scroll view shows whatever the loading flag says.
        bindCombined(UserActivityDetailsState::isLoading, UserActivityDetailsState::details) { state ->
            requireBinding().loadingView.isVisible = state.isLoading && state.details == null
            requireBinding().scrollView.isVisible = state.details != null
        }
        // Null details leave every view as it was last bound, and the binding above hides the
        // content in that case.
        bind(UserActivityDetailsState::details) { details ->
            details ?: return@bind
            requireBinding().userActivityNameText.text = details.serviceName
            requireBinding().userActivityDescriptionText.text = details.description
            requireBinding().userActivityDescriptionText.isVisible = details.description.isNotBlank()
            val pattern = DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_HOUR_MINUTE_PATTERN
            requireBinding().dateTimeText.text = AppDateTime.formatDateTimeString(details.startDate, DateTimeFormattingUtils.createFormatter(pattern))
            // Null names are dropped before joining. For example, a null club with room "Hall 2"
            // gives "Hall 2", and two nulls give empty text, which hides the line.
            requireBinding().locationText.text = listOfNotNull(details.club?.name, details.roomName).joinToString(", ")
            requireBinding().locationText.isVisible = requireBinding().locationText.text.isNotEmpty()
            requireBinding().onlyWithCardText.isVisible = details.isOnlyMembersFilterVisible
            requireBinding().onlyWithParentsText.isVisible = details.isOnlyWithParentFilterVisible
            with(requireBinding()) {
                PhotosView.bind(userActivityPhotoView, photos = listOf(details.imageUrl), placeholder = DrawableIds.ic_item_card_placeholder)
                // The trainer card opens the trainer (BookTrainersAppointmentAction); a tip for a
                // trainer who takes them.
                val trainer = details.trainer
                trainerView.isVisible = trainer != null
                trainerDivider.isVisible = trainer != null
                // The card is bound even when there is no trainer, in which case it is hidden and
                // both name parts are empty; the click action receives the whole details.
                trainerView.bindTrainer(
                    trainerName = getString(StringIds.common_full_name, trainer?.lastName.orEmpty(), trainer?.firstName.orEmpty()),
                    isClickable = true,
                    onClick = BookTrainersAppointmentAction(this@UserActivityDetailsFragment, details)
                )
                // The tip button needs a trainer whose canLeaveTip is true; with a null trainer
                // the comparison is false, so the button is hidden.
                leaveTipButton.isVisible = trainer?.canLeaveTip == true
                // Level, age and the important notes, as the schedule's class details show them.
                val studentLevelRes = when (details.studentLevel) {
                    UserActivityStudentLevel.ANY -> StringIds.schedule_student_level_any
                    UserActivityStudentLevel.BEGINNER -> StringIds.schedule_student_level_beginner
                    UserActivityStudentLevel.MEDIUM -> StringIds.schedule_student_level_medium
                    UserActivityStudentLevel.HIGH -> StringIds.schedule_student_level_high
                    UserActivityStudentLevel.UNKNOWN -> null
                }
                studentLevelGroup.isVisible = studentLevelRes != null
                studentLevelRes?.let { studentLevelText.text = getString(it) }
                ageGroup.isVisible = details.ageRestriction.hasAge
                ageText.text = formatAgeRestriction(details.ageRestriction)
                // This reads the visibilities set just above, so it must stay after them; it shows
                // the divider when either the level or the age is shown.
                locationDivider.isVisible = studentLevelGroup.isVisible || ageGroup.isVisible
                importantGroup.isVisible = details.isOnlyMembersFilterVisible || details.isOnlyWithParentFilterVisible
                // The class's objectives.
                relevantObjectivesView.objectives = details.objectives
                relevantObjectivesView.isVisible = details.objectives.isNotEmpty()
                dividerView.isVisible = details.objectives.isNotEmpty()
                // The price with its payment status; a class to pay opens its payment.
                activityPriceWithPaymentStatus.amount = details.price ?: 0.0
                // This when has no else, so each payment status needs its own case here.
                activityPriceWithPaymentStatus.status = when (details.paymentStatus) {
                    UserActivityPaymentStatusTypeUi.FOR_PAY -> PaymentStatusUi.FOR_PAY
                    UserActivityPaymentStatusTypeUi.FREE -> PaymentStatusUi.FREE
                    UserActivityPaymentStatusTypeUi.DEBT -> PaymentStatusUi.DEBT
                    UserActivityPaymentStatusTypeUi.IN_PROGRESS -> PaymentStatusUi.IN_PROGRESS
                    UserActivityPaymentStatusTypeUi.PAID -> PaymentStatusUi.PAID
                }
                // A planned class can be cancelled; one from the history can be booked again.
                val isPlanned = args.detailsParams.userActivityType == UserActivityTypeUi.USER_ACTIVITY
                activityEnrolledButton.isVisible = isPlanned
                // Repeating also requires canRepeatEnroll from the args, and a planned class never
                // shows this button.
                repeatEnrollButton.isVisible = !isPlanned && args.detailsParams.canRepeatEnroll
                // The bottom panel holds both buttons.
                activityEnrolledLayout.isVisible = activityEnrolledButton.isVisible || repeatEnrollButton.isVisible
                // The broadcast button needs a planned class with at least one online link.
                openOnlineBroadcastButton.isVisible = isPlanned && details.onlineRefs.isNotEmpty()
            }
        }
    }.build()

    override fun getStateStore(): StateHolder<UserActivityDetailsState> = stateStoreValue

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserActivityDetailsBinding =
        FragmentUserActivityDetailsBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentUserActivityDetailsBinding) {
        // The toolbar's back arrow asks the view model to go back (postBack) rather than using
        // this fragment's navigation controller.
        binding.toolbar.setNavigationOnClickListener { viewModel.postBack() }
        // The price button: the class's payment (ClubsMapSettingsAction 1, handled in handleEvent).
        binding.activityPriceWithPaymentStatus.setPriceButtonClickListener {
            // A tap before the details have loaded posts nothing.
            viewModel.currentState.details?.let { viewModel.postEvent(PriceButtonClickedEvent(it)) }
        }
        // The trainer's tip page (app.appointment.spa.ClickHandler 9, as the visit feedback opens it).
        binding.leaveTipButton.setOnClickListener {
            analyticsSender.send("PayTip")
            // With no trainer or an empty code, the tap only sends the analytics event; otherwise
            // the tip page opens as a web view at the URL built from the code.
            val code = viewModel.currentState.details?.trainer?.code
            if (!code.isNullOrEmpty()) viewModel.postWebView(buildTrainerTipUrl(code), null)
        }
        binding.openOnlineBroadcastButton.setOnClickListener { viewModel.openOnlineBroadcast() }
        // Book again (app.payment.ViewClickDispatcher 12): a group class's schedule, else a personal
        // appointment with the same trainer.
        binding.repeatEnrollButton.setOnClickListener {
            val details = viewModel.currentState.details ?: return@setOnClickListener
            // The tap does nothing unless both the club and id1 are present; the club's uid, name
            // and phone form the ClubDataUi used for navigation.
            val club = details.club?.let { ClubDataUi(id = it.uid, name = it.name, phone = it.phone) }
            val serviceId = details.id1
            if (club == null || serviceId == null) return@setOnClickListener
            // Only GROUP opens the schedule; every other training type goes the personal
            // appointment way.
            if (details.typeUi == ActivityTrainingType.GROUP) {
                viewModel.postEvent(NavigateToScheduleEvent(club, ServiceId(serviceId), details.serviceName))
            } else {
                val trainer = details.trainer?.let {
                    // The trainer is rebuilt from the details, with the photo from the args, three
                    // empty lists and both flags false.
                    TrainerDataUi(it.uid, it.firstName, it.lastName, args.detailsParams.trainerPhoto, emptyList(), emptyList(), emptyList(), false, false)
                }
                val entryIds = details.ids.map { it.value }
                // Without a trainer or at least one entry id, nothing is posted.
                if (trainer != null && entryIds.isNotEmpty()) {
                    viewModel.postEvent(NavigateToPersonalAppointmentEvent(club, trainer, ServiceId(serviceId), entryIds, details.serviceName))
                }
            }
        }
        // The enrolled class's cancel button: the cancellation sheet for the loaded class (the branch that
        // app.payment.ClickHandler kind 9, left out, held), as the planned screen builds it.
        binding.activityEnrolledButton.setOnClickListener {
            val details = viewModel.currentState.details ?: return@setOnClickListener
            // A class counts as free when its status is FREE or its price is exactly 0.0; a null
            // price with any other status is not free.
            val isFree = details.paymentStatus == UserActivityPaymentStatusTypeUi.FREE || details.price == 0.0
            // Missing club, trainer or id1 values become empty strings. The first flag is true for
            // every status except FREE, while isFree also counts a zero price, so a FOR_PAY class
            // priced 0.0 passes true for both.
            val params = TrainingCancellationParams(
                viewModel.sessionId, TrainingCancellationParentScreen.ACTIVITY_DETAILS, details.id.value,
                details.club?.uid.orEmpty(), details.club?.name.orEmpty(), details.serviceName,
                details.trainer?.uid.orEmpty(), details.id1.orEmpty(), details.club?.phone.orEmpty(),
                details.paymentStatus != UserActivityPaymentStatusTypeUi.FREE, details.canCancel, isFree,
                CancellationTrainingType.valueOf(details.typeUi.name), false, details.conditionsCancel
            )
            // resolve turns the params into the event that the view model then posts.
            viewModel.postEvent(viewModel.trainingCancellationEntryPoint.resolve(params))
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            // The class's payment sheet, as the planned activities open it.
            is PriceButtonClickedEvent -> {
                val details = event.userActivityDetails
                // Only GROUP and PERSONAL have their own payment type; any other training type
                // pays as UNKNOWN.
                val serviceType = when (details.typeUi) {
                    ActivityTrainingType.GROUP -> PaymentServiceType.GROUP
                    ActivityTrainingType.PERSONAL -> PaymentServiceType.PERSONAL
                    else -> PaymentServiceType.UNKNOWN
                }
                // The sheet gets one service, this class's id with the mapped type, plus the
                // dismissal flag set to false, and is shown in the child fragment manager.
                ServicePaymentBottomSheet().apply {
                    arguments = bundleOf(
                        "services" to arrayOf(PaymentServiceInfoParams(details.id.value, serviceType)),
                        "shouldBottomSheetDismissedInvokedKey" to false
                    )
                }.show(childFragmentManager, null)
            }
            // Book again: where the history's own repeat goes (UserActivityHistoryFragment.onItemClick).
            is NavigateToScheduleEvent -> findNavController().navigateToDirection(
                ScheduleFlowDirection(
                    ScheduleParamsUi(
                        isMainSchedule = false,
                        clubData = event.club,
                        title = event.serviceName,
                        isEditable = false,
                        fromScreen = ScheduleParentScreen.USER_ACTIVITY_HISTORY,
                        isCancellable = false
                    )
                ),
                null
            )
            is NavigateToPersonalAppointmentEvent -> findNavController().navigateToDirection(
                AppointmentFlowDirection(
                    AppointmentParamsUi(
                        fromScreen = AppointmentParentScreen.USER_ACTIVITY_HISTORY,
                        evdeTor = null,
                        club = event.club,
                        trainer = event.trainer,
                        serviceIds = event.serviceEntriesIds,
                        service = AppointmentServiceInfoUi(id = event.serviceId.value)
                    )
                ),
                null
            )
            else -> super.handleEvent(event)
        }
    }
}
