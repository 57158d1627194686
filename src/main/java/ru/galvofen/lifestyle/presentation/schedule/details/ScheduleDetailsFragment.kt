/*
 * Shows the details of one group training and lets the user book it, cancel it, subscribe to its
 * start push, join its online broadcast and pay for it. bindView fills the fixed fields once from
 * the navigation argument. uiState redraws the enroll, cancel, notify and payment-status controls
 * each time the view model's ScheduleDetailsState changes. Clicks go to the view model, and its
 * answers come back as UiEvents that handleEvent turns into messages, training updates, calendar
 * sync, the payment sheet and a fragment result carrying the changed training.
 */
package ru.galvofen.lifestyle.presentation.schedule.details

import app.routing.NavigationRouter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import calendar2.CalendarTrainingUi
import calendar.CalendarTrainingPermissionsRequester
import androidx.core.content.ContextCompat as AndroidCompat
import app.ui.schedule.TrainingConfirmationSheet
import app.error.CacheException
import app.ui.extensions.findNavHostChild
import navigation.navigateSafe
import app.ui.extensions.setFragmentResult
import trainingcalendar.formatAgeRestriction
import dialogs.handleCommonEvent
import dialogs.handleHomeActions
import dialogs2.BaseBottomSheetDialog.Companion.showSnackbar as showError
import ru.galvofen.lifestyle.databinding.BottomSheetTrainingConfirmationBinding
import calendarsync.addTrainingToCalendar
import calendarsync.removeTrainingFromCalendar
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation2.TabNavigator
import app.club.ui.RelevantWelbeLiaItemUi
import app.remoteconfig.RemoteConfigSource
import app.resources3.DrawableIds
import app.resources3.PluralIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.databinding.FragmentScheduleDetailsBinding
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView
import ru.galvofen.lifestyle.presentation.common.customview.paymentstatus.PaymentStatusUi
import ru.galvofen.lifestyle.presentation.common.model.EnrollmentType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.common.permissions.calendar.CalendarTrainingAction
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ReserveTrainingActionUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import scheduledetails.ScheduleDetailsBaseFragment
import schedule.details.ScheduleDetailsFragmentArgs
import schedule.details.ScheduleDetailsState
import schedule.details.ScheduleDetailsViewModelFactory as ScheduleDetailsViewModelProviderFactory
import schedule.ErrorEnrollInTrainingEvent
import schedule.PushServiceEvent
import schedule.TrainingCancelledEvent
import schedule.TrainingReservedEvent
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet as ServicePaymentBottomSheet2
import state.StateHolder
import state.StateHolder.Builder as StateBinderBuilder
import app.events2.CallToSupportClickedEvent
import app.resources11.ToastType
import trainingcalendar.formatScheduleDateTime
import events.UiEvent

/**
 * Implements four listener interfaces, so the confirmation sheet, the payment sheet, the
 * objectives view and the calendar permission requester can all call back into this one screen
 * through the overrides further down.
 */
class ScheduleDetailsFragment :
    ScheduleDetailsBaseFragment(),
    RelevantUserObjectivesView.RelevantUserObjectivesListener,
    TrainingConfirmationSheet.TrainingConfirmationListener,
    ServicePaymentBottomSheet2.ServicePaymentView,
    CalendarTrainingPermissionsRequester.Listener {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    internal lateinit var viewModelFactory: ScheduleDetailsViewModel.Factory

    @Inject
    lateinit var router: RemoteConfigSource

    /**
     * Held so that enrollment loading and errors can be shown on the confirmation sheet rather
     * than on the screen. handleEvent falls back to a screen snackbar while it is null, and
     * onCancelTraining sets it to null.
     */
    var confirmationSheet: TrainingConfirmationSheet? = null

    /**
     * Supplies trainingItem, which bindView renders once. It also supplies fromScreen, which hides
     * the enroll layout for RESCHEDULE, makes the trainer non-clickable for TRAINER and turns on
     * the no-places warning for SCHEDULE_BY_PUSH_NOTIFICATION.
     */
    private val navArgs by navArgs<ScheduleDetailsFragmentArgs>()

    /**
     * Created on first access by the factory, which receives this fragment and its arguments; the
     * same arguments back navArgs.
     */
    override val viewModel: ScheduleDetailsViewModel by viewModels {
        ScheduleDetailsViewModelProviderFactory(this, arguments, this)
    }

    /**
     * Each bind registers a lambda for one property of ScheduleDetailsState. The lambdas touch
     * binding and requireContext, so they can only run while the view and its context exist.
     */
    override val uiState: StateHolder<ScheduleDetailsState> = StateBinderBuilder<ScheduleDetailsState>().apply {
        bind(ScheduleDetailsState::selroTo) { selroTo ->
            val enrollmentType = selroTo.enrollmentType
            // The loading overlay shows only while enrollment is IN_PROGRESS, which is also one of
            // the states that disables the enroll button below.
            binding.loadingView.isVisible = enrollmentType == EnrollmentType.IN_PROGRESS

            with(binding) {
                // The enroll button stays visible but disabled for the four states that block
                // booking. For example, NO_PLACES gives enrollVisible true and isDisabled true, so
                // a greyed button shows. ENROLLED and ENROLLMENT_NOT_STARTED hide the button.
                val enrollVisible =
                    enrollmentType == EnrollmentType.CAN_ENROLL ||
                            enrollmentType == EnrollmentType.IN_PROGRESS ||
                            enrollmentType == EnrollmentType.TRAINING_ENDED ||
                            enrollmentType == EnrollmentType.TRAINING_STARTED ||
                            enrollmentType == EnrollmentType.NO_PLACES
                val isDisabled =
                    enrollmentType == EnrollmentType.IN_PROGRESS ||
                            enrollmentType == EnrollmentType.TRAINING_ENDED ||
                            enrollmentType == EnrollmentType.TRAINING_STARTED ||
                            enrollmentType == EnrollmentType.NO_PLACES
                trainingEnrollButton.isVisible = enrollVisible
                trainingEnrollButton.isEnabled = !isDisabled

                // Before enrollment opens, the notify button appears in place of the enroll
                // button. Its check icon follows isEventPush, whether the user is subscribed to
                // the start push.
                notifyAboutStartButton.isVisible =
                    enrollmentType == EnrollmentType.ENROLLMENT_NOT_STARTED
                if (selroTo.isEventPush) {
                    notifyAboutStartButton.setIconResource(DrawableIds.ic_check)
                } else {
                    notifyAboutStartButton.icon = null
                }

                // Listeners are reattached on every state emission, so each click uses the latest
                // selroTo, not the one from first binding.
                notifyAboutStartButton.setOnClickListener { viewModel.notifyAboutStart(selroTo) }
                trainingEnrollButton.setOnClickListener { onEnrollClick(selroTo) }
                val paymentStatus = selroTo.paymentStatus
                // All three colours come from resources carried by the payment status, so each
                // status tints the enroll button its own way.
                trainingEnrollButton.backgroundTintList =
                    AndroidCompat.getColorStateList(requireContext(), paymentStatus.backgroundRes)
                trainingEnrollButton.rippleColor =
                    AndroidCompat.getColorStateList(requireContext(), paymentStatus.outlineColorRes)
                trainingEnrollButton.setTextColor(
                    AndroidCompat.getColorStateList(requireContext(), paymentStatus.textColorRes)
                )

                // Only FREE sets the width to MATCH_PARENT. Other statuses leave the width from
                // the layout, or from an earlier emission, as it is.
                if (paymentStatus == PaymentStatusType.FREE) {
                    trainingEnrollButton.updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

                trainingCancelEnrollmentButton.isVisible = enrollmentType == EnrollmentType.ENROLLED
                // Cancelling is blocked while a payment is IN_PROGRESS, though the button stays
                // visible for an enrolled user.
                trainingCancelEnrollmentButton.isEnabled = paymentStatus != PaymentStatusType.IN_PROGRESS
                trainingCancelEnrollmentButton.setOnClickListener { viewModel.cancelEnrollment(selroTo) }
                // A priced training stretches the cancel button to MATCH_PARENT; otherwise
                // MATCH_CONSTRAINT lets ConstraintLayout size it between its constraints. The
                // params are assigned back so the view requests a new layout.
                val trainingCancelEnrollmentButtonParams =
                    trainingCancelEnrollmentButton.layoutParams as ConstraintLayout.LayoutParams
                trainingCancelEnrollmentButtonParams.width =
                    if (selroTo.hasPrice) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                trainingCancelEnrollmentButton.layoutParams = trainingCancelEnrollmentButtonParams

                // A FREE training uses the cancellation wording; every other payment status uses
                // the training_cancel text.
                trainingCancelEnrollmentButton.text =
                    if (paymentStatus == PaymentStatusType.FREE) {
                        getString(StringIds.training_cancellation_cancel_action)
                    } else {
                        getString(StringIds.training_cancel)
                    }

                val availablePlacesCount = selroTo.availablePlaces
                // Started or in-progress trainings take priority over the place count. For
                // example, availablePlaces = 3 with CAN_ENROLL gives the plural string for 3, and
                // 0 gives the no-places text. The text is computed for every state, but CAN_ENROLL
                // and ENROLLED are not in the visibility list below.
                trainingStatusText.text =
                    if (enrollmentType == EnrollmentType.IN_PROGRESS ||
                        enrollmentType == EnrollmentType.TRAINING_STARTED
                    ) {
                        getString(StringIds.training_started)
                    } else if (enrollmentType == EnrollmentType.TRAINING_ENDED) {
                        getString(StringIds.training_ended)
                    } else if (availablePlacesCount > 0) {
                        resources.getQuantityString(
                            PluralIds.available_places_count,
                            availablePlacesCount,
                            availablePlacesCount
                        )
                    } else {
                        getString(StringIds.training_no_available_places)
                    }

                trainingStatusText.isVisible =
                    enrollmentType == EnrollmentType.TRAINING_ENDED ||
                            enrollmentType == EnrollmentType.NO_PLACES ||
                            enrollmentType == EnrollmentType.ENROLLMENT_NOT_STARTED ||
                            enrollmentType == EnrollmentType.IN_PROGRESS ||
                            enrollmentType == EnrollmentType.TRAINING_STARTED

                // The status chip needs club access and a status other than FREE or DEBT.
                trainingPaymentStatus.isVisible =
                    selroTo.club.hasAccess &&
                            paymentStatus != PaymentStatusType.FREE &&
                            paymentStatus != PaymentStatusType.DEBT
                trainingPaymentStatus.amount = selroTo.price
                // Not being enrolled overrides the payment status, so an unenrolled user sees
                // NOT_ENROLLED even for a paid training. Once enrolled, each PaymentStatusType
                // maps one to one, with DEBT_PAID shown as PAID.
                trainingPaymentStatus.status = when {
                    !selroTo.enrolled -> PaymentStatusUi.NOT_ENROLLED
                    else -> when (paymentStatus) {
                        PaymentStatusType.FREE -> PaymentStatusUi.FREE
                        PaymentStatusType.DEBT -> PaymentStatusUi.DEBT
                        PaymentStatusType.FOR_PAY -> PaymentStatusUi.FOR_PAY
                        PaymentStatusType.DEBT_PAID -> PaymentStatusUi.PAID
                        PaymentStatusType.IN_PROGRESS -> PaymentStatusUi.IN_PROGRESS
                    }
                }
                trainingPaymentStatus.setPriceButtonClickListener { }

                // The broadcast button needs all three: enrollment, an ONLINE type and at least
                // one online reference.
                openOnlineBroadcastButton.isVisible =
                    enrollmentType == EnrollmentType.ENROLLED &&
                            selroTo.type == ScheduleType.ONLINE &&
                            selroTo.onlineRefs.isNotEmpty()
                openOnlineBroadcastButton.setOnClickListener { viewModel.openOnlineBroadcast() }

                // Runs on every rebinding of selroTo. It warns a user who arrived from a
                // push notification that no places are left.
                if (navArgs.fromScreen == ScheduleParentScreen.SCHEDULE_BY_PUSH_NOTIFICATION &&
                    availablePlacesCount == 0
                ) {
                    showSnackbar(
                        message = getString(StringIds.training_dont_available_place),
                        style = ToastType.ErrorSnackbarStyle,
                    )
                }
            }
        }

        // Disables the notify button while the state marks the event-service request as loading.
        bind(ScheduleDetailsState::isLoadingEventService) { isLoadingEventService ->
            binding.notifyAboutStartButton.isEnabled = !isLoadingEventService
        }
    }.build()

    /**
     * Lazy, so the requester is only created when an event asks for calendar sync. The fragment is
     * passed as both arguments; it implements the requester's Listener.
     */
    private val calendarPermissionHandler by lazy {
        CalendarTrainingPermissionsRequester(
            this@ScheduleDetailsFragment,
            this@ScheduleDetailsFragment
        )
    }

    /**
     * Inflates without attaching to the container; the returned root is attached by the fragment
     * machinery.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScheduleDetailsBinding =
        FragmentScheduleDetailsBinding.inflate(inflater, container, false)

    /**
     * Fills the parts of the screen that come from the navigation argument and do not change with
     * state; the enroll controls are left to uiState.
     */
    override fun bindView(binding: FragmentScheduleDetailsBinding) {
        // Hides the bottom bar of the enclosing nav host for this screen. The safe call skips this
        // step when no such host is found.
        findNavHostChild()?.setBottomBarVisible(false)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val selroToItem = navArgs.trainingItem

        with(binding) {
            scheduleName.text = selroToItem.name
            scheduleText.text = selroToItem.description
            PhotosView.bind(
                schedulePhotoView,
                photos = listOf(selroToItem.photo),
                placeholder = DrawableIds.ic_item_card_placeholder,
            )
            // Each tag becomes an unselected chip whose id and name are both the tag text.
            chipsView.setChips(selroToItem.tags.map { tag ->
                ChipData.StringData(
                    name = tag,
                    id = tag,
                    selected = false
                )
            })
            // The trainer is not clickable when the user came from the trainer screen, so the
            // screen does not lead straight back to it.
            trainerView.bindTrainer(
                trainerName = selroToItem.trainer.fullName,
                isClickable = navArgs.fromScreen != ScheduleParentScreen.TRAINER,
                onClick = {
                    viewModel.navigateToTrainerInfo(selroToItem.trainer)
                }
            )
            trainerView.isVisible = selroToItem.trainer.fullName.isNotBlank()
            // The date line and the location line are hidden when their text is empty, and
            // trainerDivider shows if either one is visible.
            val dateTime = formatScheduleDateTime(
                selroToItem.startDate,
                selroToItem.endDate,
            )
            dateTimeText.text = dateTime
            dateTimeText.isVisible = dateTime.isNotEmpty()
            // The whole enroll area is hidden when the screen was opened for rescheduling.
            enrollLayout.isVisible = navArgs.fromScreen != ScheduleParentScreen.RESCHEDULE

            val roomName = selroToItem.place
            val addressString = selroToItem.club.name
            // Joins place and club name with a comma when both are present. With only a place, it
            // shows the place alone. With only a club name, the result is empty, so the club name
            // never appears by itself.
            val detailAddress = if (!roomName.isNullOrEmpty() && !addressString.isNullOrEmpty()) {
                getString(StringIds.common_two_parts_with_comma, roomName, addressString)
            } else if (!roomName.isNullOrEmpty()) {
                roomName
            } else {
                ""
            }
            locationText.text = detailAddress
            locationText.isVisible = detailAddress.isNotEmpty()
            trainerDivider.isVisible = locationText.isVisible || dateTimeText.isVisible
            // The hint appears only when the club gives no access, the same flag that hides the
            // payment status chip.
            hintText.isVisible = !selroToItem.club.hasAccess

            // As a when expression, this must cover every StudentLevel, so a new level needs its
            // own string here.
            val studentLevelRes = when (selroToItem.studentLevel) {
                StudentLevel.ANY -> StringIds.schedule_student_level_any
                StudentLevel.BEGINNER -> StringIds.schedule_student_level_beginner
                StudentLevel.MEDIUM -> StringIds.schedule_student_level_medium
                StudentLevel.HIGH -> StringIds.schedule_student_level_high
            }

            ageGroup.isVisible = selroToItem.ageRestriction.hasAge
            ageText.text = formatAgeRestriction(selroToItem.ageRestriction)
            studentLevelText.text = getString(studentLevelRes)

            // Shown when either the level group or the age group is visible.
            locationDivider.isVisible = studentLevelGroup.isVisible || ageGroup.isVisible

            // The important block shows when either restriction applies, and each line inside it
            // shows only for its own flag.
            importantGroup.isVisible = selroToItem.onlyWithParents || selroToItem.onlyMembers
            onlyWithParentsText.isVisible = selroToItem.onlyWithParents
            onlyWithCardText.isVisible = selroToItem.onlyMembers
            dividerView.isVisible = selroToItem.userObjectives.isNotEmpty()

            // Maps each objective to the view's item model, keeping id, name and colour.
            relevantObjectivesView.objectives = (
                selroToItem.userObjectives.map { objective ->
                    RelevantWelbeLiaItemUi(
                        uid = objective.id,
                        name = objective.name,
                        color = objective.color,
                    )
                }
            )

            // Taps on the objectives view come back to onObjectivesClick.
            relevantObjectivesView.relevantUserObjectivesListener = this@ScheduleDetailsFragment
        }
    }

    /**
     * Reserve and cancel events both refresh home data, pass the returned training to the view
     * model, may sync the calendar and publish a fragment result. Events not matched here go to
     * handleCommonEvent.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is TrainingReservedEvent -> {
                // Passes the three update actions to handleHomeActions so the home data follows
                // the changed booking.
                handleHomeActions(
                    arrayOf(
                        HomeActionType.UPDATE_BANNERS,
                        HomeActionType.UPDATE_PLANNED_ACTIVITIES,
                        HomeActionType.UPDATE_STARTER_PACKAGE
                    )
                )
                // When the event has no training, only the home refresh and the fragment result
                // happen, and the result then carries null under UPDATED_TRAINING_KEY.
                event.training?.let { training ->
                    viewModel.updateTraining(training)
                    val openPaymentScreen = event.actionType == ReserveTrainingActionUi.PAYMENT
                    if (openPaymentScreen) {
                        // The confirmation sheet is closed only for the PAYMENT action, ahead of
                        // the payment sheet opening.
                        lifecycleScope.launch {
                            confirmationSheet?.dismiss()
                        }
                    }
                    showIconMessage(
                        DrawableIds.ic_check_appointment,
                        getString(StringIds.schedule_register_on_training_success)
                    )
                    // Counts group bookings for the in-app review prompt
                    (requireContext().getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)).apply {
                        // Reads the counter, defaulting to 0, and writes it back plus one; apply
                        // saves it asynchronously. A first booking stores 1 and the next stores 2.
                        this.edit().putInt(
                            "REVIEW_TRAIN_GROUP_COUNTER",
                            this.getInt("REVIEW_TRAIN_GROUP_COUNTER", 0)
                                .plus(1)
                        ).apply()
                    }
                    (activity as? MainActivity)?.requestReviewIfNeeded()

                    // With calendar sync, the payment sheet opens only from the callback handed to
                    // the requester. Without sync, a PAYMENT reservation opens it at once.
                    if (event.shouldSynchronizeWithCalendar) {
                        // Start and end dates are parsed to epoch milliseconds for the calendar
                        // entry, which also takes the club name, the trainer's names and the
                        // online references.
                        calendarPermissionHandler.run(
                            CalendarTrainingUi(
                                training.trainingId,
                                training.name,
                                AppDateTime.parseToEpochMillis(training.startDate),
                                AppDateTime.parseToEpochMillis(training.endDate),
                                training.club.name,
                                training.trainer.firstName,
                                training.trainer.lastName,
                                training.onlineRefs,
                            ),
                            CalendarTrainingAction.ADD_TO_CALENDAR,
                            {
                                if (openPaymentScreen) {
                                    showPaymentSheet(serviceId = training.trainingId)
                                }
                            }
                        )
                    } else if (openPaymentScreen) {
                        showPaymentSheet(serviceId = training.trainingId)
                    }
                }
                // Published under GROUP_TRAINING_UPDATED_FROM_DETAILS_KEY, so a screen listening
                // for that key can update its copy of the training.
                setFragmentResult(
                    bundleOf(
                        "UPDATED_TRAINING_KEY" to event.training,
                    ),
                    this,
                    "GROUP_TRAINING_UPDATED_FROM_DETAILS_KEY"
                )
            }

            is TrainingCancelledEvent -> {
                handleHomeActions(
                    arrayOf(
                        HomeActionType.UPDATE_BANNERS,
                        HomeActionType.UPDATE_PLANNED_ACTIVITIES,
                        HomeActionType.UPDATE_STARTER_PACKAGE
                    )
                )
                // Follows the reservation path but has no payment step: the training is updated
                // and, if requested, removed from the calendar, with an empty callback.
                event.training?.let { training ->
                    viewModel.updateTraining(training)

                    if (event.shouldSynchronizeWithCalendar) {
                        calendarPermissionHandler.run(
                            CalendarTrainingUi(
                                training.trainingId,
                                training.name,
                                AppDateTime.parseToEpochMillis(training.startDate),
                                AppDateTime.parseToEpochMillis(training.endDate),
                                training.club.name,
                                training.trainer.firstName,
                                training.trainer.lastName,
                                training.onlineRefs,
                            ),
                            CalendarTrainingAction.REMOVE_FROM_CALENDAR,
                            {},
                        )
                    }
                }
                setFragmentResult(
                    bundleOf(
                        "UPDATED_TRAINING_KEY" to event.training,
                    ),
                    this,
                    "GROUP_TRAINING_UPDATED_FROM_DETAILS_KEY"
                )
            }

            is ErrorEnrollInTrainingEvent -> {
                // A CacheException shows the age-error text, in a separate version when the user
                // has linked accounts. Any other error shows its own message, or the generic text
                // when the message is null.
                val error = event.error
                val errorMessage = if (error is CacheException && event.hasLinkedAccounts) {
                    getString(StringIds.schedule_invalid_age_error_with_linked_accounts)
                } else if (error is CacheException && !event.hasLinkedAccounts) {
                    getString(StringIds.schedule_invalid_age_error)
                } else {
                    error.message ?: getString(StringIds.common_something_went_wrong)
                }
                (confirmationSheet?.requireBinding() as? BottomSheetTrainingConfirmationBinding)?.confirmationButton?.setLoading(false)
                // Copied to a local val so the null check below can smart-cast; the property is a
                // mutable var.
                val confirmationSheet = confirmationSheet
                // onEnrollClick had passed the view model a copy with isEnrollmentInProgress set;
                // here the training from the error event is passed in its place.
                viewModel.updateTraining(event.training)
                // The error goes on the confirmation sheet when one is held, otherwise on this
                // screen.
                if (confirmationSheet != null) {
                    confirmationSheet.showError(
                        message = errorMessage,
                        style = ToastType.ErrorSnackbarStyle
                    )
                } else {
                    showSnackbar(
                        message = errorMessage,
                        style = ToastType.ErrorSnackbarStyle
                    )
                }
            }

            is CallToSupportClickedEvent -> {
                // A blank phone cannot be dialled, so the user gets the generic error instead.
                val phone = event.phone
                if (phone.isNotBlank()) {
                    // ACTION_DIAL only fills the number into a dialer and needs no call
                    // permission.
                    try {
                        requireContext().startActivity(
                            Intent(Intent.ACTION_DIAL).setData(
                                "tel:$phone".toUri()
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can open the dialer, so the tap does nothing.
                    }
                } else {
                    showSnackbar(
                        message = getString(StringIds.common_something_went_wrong),
                        style = ToastType.ErrorSnackbarStyle
                    )
                }
            }

            is PushServiceEvent -> {
                // A non-null error takes priority over the subscribe flag, and an empty error
                // string falls back to the generic message.
                val error = event.error

                if (error != null) {
                    showSnackbar(
                        message = error.ifEmpty {
                            getString(StringIds.common_something_went_wrong)
                        },
                        style = ToastType.ErrorSnackbarStyle
                    )
                } else if (event.isSubscribe) {
                    // After subscribing, the icon shows a check and the next tap unsubscribes,
                    // until a state emission reattaches the listener from uiState.
                    binding.notifyAboutStartButton.setIconResource(DrawableIds.ic_check)
                    binding.notifyAboutStartButton.setOnClickListener {
                        viewModel.unsubscribePush(event)
                    }
                    showIconMessage(
                        drawableId = DrawableIds.ic_check_appointment,
                        text = getString(StringIds.common_subscribed)
                    )
                    // The view model's training is changed in place before it is published, so the
                    // result carries the new flag.
                    viewModel.training.isEventPush = true
                    setFragmentResult(
                        bundleOf(
                            "UPDATED_TRAINING_KEY" to viewModel.training,
                        ),
                        this,
                        "GROUP_TRAINING_UPDATED_FROM_DETAILS_KEY"
                    )
                } else {
                    // Mirrors the subscribe branch: the icon is cleared, the next tap subscribes
                    // and the flag is published as false.
                    binding.notifyAboutStartButton.icon = null
                    binding.notifyAboutStartButton.setOnClickListener {
                        viewModel.subscribePush(event)
                    }
                    showSnackbar(
                        message = getString(StringIds.common_unsubscribed),
                        style = ToastType.ToastKind
                    )
                    viewModel.training.isEventPush = false
                    setFragmentResult(
                        bundleOf(
                            "UPDATED_TRAINING_KEY" to viewModel.training,
                        ),
                        this,
                        "GROUP_TRAINING_UPDATED_FROM_DETAILS_KEY"
                    )
                }
            }

            else -> handleCommonEvent(event, null)
        }
    }

    /**
     * Passes ConfirmBookingGroup to analyticsSender.navigate, puts the confirmation button into
     * loading, shows the training as enrolling and then starts enrollment.
     */
    override fun onEnrollClick(training: SelroToUi) {
        analyticsSender.navigate("ConfirmBookingGroup")
        (confirmationSheet?.requireBinding() as? BottomSheetTrainingConfirmationBinding)?.confirmationButton?.setLoading(true)
        // The copy with isEnrollmentInProgress set is what the screen shows; enrollInTraining
        // receives the original training.
        viewModel.updateTraining(training.copy(isEnrollmentInProgress = true))
        val scheduleViewModel = viewModel
        // Launched on viewModelScope, not lifecycleScope, so the request is tied to the view
        // model's lifetime rather than this fragment's lifecycle.
        scheduleViewModel.viewModelScope.launch {
            scheduleViewModel.enrollInTraining(training)
        }
    }

    /**
     * Drops the reference to the confirmation sheet, so later enrollment errors fall back to a
     * snackbar on this screen.
     */
    override fun onCancelTraining(training: SelroToUi) {
        confirmationSheet = null
    }

    /**
     * Opens the payment sheet for a single group service, passing the services array and the
     * dismiss flag as arguments under these keys. It is shown on childFragmentManager, so this
     * fragment owns it.
     */
    fun showPaymentSheet(serviceId: String) {
        val paymentServices = arrayOf(PaymentServiceInfoParams(serviceId, PaymentServiceType.GROUP))
        val paymentSheet = ServicePaymentBottomSheet2()
        paymentSheet.arguments = bundleOf(
            "services" to paymentServices,
            "shouldBottomSheetDismissedInvokedKey" to false,
        )
        paymentSheet.show(childFragmentManager, null)
    }

    /**
     * Passes the uri and webUrl on to openDeepLink.
     */
    override fun onOpenLink(uri: Uri, webUrl: String) {
        openDeepLink(uri, webUrl)
    }

    override fun onPaymentCancelled() {}

    override fun onPaymentError() {}

    override fun onPaymentFinished(isChecked: Boolean) {}

    /**
     * Runs when the requester reports that permission was granted. ADD_TO_CALENDAR adds the entry
     * and every other action removes it, each in a coroutine on lifecycleScope.
     */
    override fun onPermissionsGranted(
        training: CalendarTrainingUi,
        action: CalendarTrainingAction
    ) {
        when (action) {
            CalendarTrainingAction.ADD_TO_CALENDAR ->
                lifecycleScope.launch {
                    addTrainingToCalendar(training, this@ScheduleDetailsFragment)
                }

            else -> lifecycleScope.launch {
                removeTrainingFromCalendar(training, this@ScheduleDetailsFragment)
            }
        }
    }

    /**
     * Tells the user the calendar step was refused.
     */
    override fun onPermissionsDenied() {
        showSnackbar(getString(StringIds.calendar_training_user_denied_permission))
    }

    /**
     * Opens the objectives screen by its action id with no arguments.
     */
    override fun onObjectivesClick() {
        findNavController().navigateSafe(
            ActionOnlyNavDirections(ResourceIds.toAboutObjectivesFragment),
            null
        )
    }

    /**
     * A successful payment refreshes only the banners; the other home update actions are not sent.
     */
    override fun onPaymentSuccess(paidServices: ArrayList<*>) {
        handleHomeActions(arrayOf(HomeActionType.UPDATE_BANNERS))
    }
}
