/*
 * Shows the user's planned activities in a list and routes each tap to payment, details,
 * cancellation or support, while a view model owns the data. setupViews wires the recycler,
 * toolbar and buttons to view model calls, and stateDelegate maps UserActivitiesState fields onto
 * the loading, empty, list and count views. handleEvent turns one-off UiEvents into analytics,
 * home refresh actions, snackbars, a dialer intent or a calendar removal. Payment sheets are shown
 * as child fragments and report back through the ServicePaymentView callbacks, which reload data
 * on success.
 */
package ru.galvofen.lifestyle.presentation.useractivity.planned

import app.schedule.adapter.HorizontalDividerDecoration as ListDivider
import useractivity.grouped.UserActivityAdapter
import analytics.AnalyticsSender
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import app.hilt.useractivity.HiltUserActivitiesBase
import calendar2.CalendarTrainingUi
import calendar.CalendarTrainingPermissionsRequester
import calendarsync.removeTrainingFromCalendar
import cancelevents.CancelTrainingClickedEvent
import coreui.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.extensions.findParentOrActivity
import app.ui.extensions.navigateToDirection
import app.ui.extensions.setDebouncedClickListener
import dialogs.handleCommonEvent
import dialogs.handleHomeActions
import dialogs.showIconMessage
import dialogs.showSnackbar
import dialogs.showSnackbar as showMessage
import javax.inject.Inject
import app.navigation3.ExternalNavigator
import kotlinx.coroutines.launch
import app.resources11.ToastType as SnackbarStyle
import app.navigation2.TabNavigator
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet.ServicePaymentView
import app.useractivity.ActivityCancelledStateUpdate
import app.useractivity.EmptyMarkerOne as ErrorMessageReceived
import app.useractivity.ToUserActivityDetailsFlow
import app.useractivity.EmptyMarkerTwo as TrainingRescheduledEvent
import app.useractivity.UserActivitiesFragmentArgs
import app.useractivity.UserActivitiesState
import app.useractivity.UserActivitiesViewModelFactory
import app.useractivity.UserActivityCancelledEvent
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.databinding.FragmentUserActivitiesBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType as CancellationTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.common.permissions.calendar.CalendarTrainingAction
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityTypeUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi
import analytics4.ClubsOpenedEvent
import state.StateHolder
import app.events2.CallToSupportClickedEvent
import analytics.events.SelroToCancelledEvent
import analytics.events.TorreRexCancelledEvent
import events.UiEvent
import useractivity.view.GroupedUserActivityView.GroupedUserActivityViewListener
import useractivity.view.UserActivityView.UserActivityViewListener

/**
 * Implements the adapter, payment and calendar listener interfaces, so the list rows, the payment
 * sheet and the permission requester all call back into this fragment.
 */
@AndroidEntryPoint
class UserActivitiesFragment : HiltUserActivitiesBase<FragmentUserActivitiesBinding>(), ServicePaymentView,
    CalendarTrainingPermissionsRequester.Listener, GroupedUserActivityViewListener, UserActivityViewListener {

    /**
     * Created lazily on first access by viewModels, with UserActivitiesViewModelFactory receiving
     * this fragment (twice) and the fragment's arguments bundle.
     */
    override val viewModel: PlannedUserActivitiesViewModel by viewModels { UserActivitiesViewModelFactory(this, arguments, this) }
    /**
     * The injected lateinit fields are filled by Hilt on attach; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: PlannedUserActivitiesViewModel.Factory
    @Inject lateinit var navigator: TabNavigator
    @Inject lateinit var analyticsSender: AnalyticsSender

    /**
     * Read from the fragment's arguments each time it is accessed.
     */
    internal val navArgs: UserActivitiesFragmentArgs by navArgs()

    /**
     * Built once with the fragment, so the same adapter instance is reused whenever the view and
     * recycler are recreated.
     */
    private val adapter = UserActivityAdapter(this, this)

    /**
     * Lazy, so the requester is only created the first time a cancelled event asks for calendar
     * sync.
     */
    private val calendarDelegate by lazy { CalendarTrainingPermissionsRequester(this, this) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUserActivitiesBinding.inflate(inflater, container, false)

    override fun setupViews(binding: FragmentUserActivitiesBinding) {
        // The safe call skips hiding when neither a parent nor the activity is a TabNavigator.
        findParentOrActivity<TabNavigator>()?.setBottomBarVisible(false)
        // Sent every time views are set up, including after view recreation.
        analyticsSender.logEvent("MyPlanScreen")

        binding.activitiesRecycler.adapter = adapter
        // The divider is added to the freshly inflated recycler each time setupViews runs on a new
        // binding.
        binding.activitiesRecycler.addItemDecoration(
            ListDivider(ContextCompat.getColor(requireContext(), R.color.black50))
        )
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Every menu item leads to support; returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.onCallSupportClick()
            true
        }
        // The empty view's action and the enroll button both go to onEnrollClick; only the button
        // is debounced against repeated taps.
        binding.emptyActivitiesView.onActionClickListener = android.view.View.OnClickListener { viewModel.onEnrollClick() }
        binding.enrollButton.setDebouncedClickListener { viewModel.onEnrollClick() }
        binding.torvaNoCountView.setOnClickListener { viewModel.onTorvaNoClick() }
    }

    /**
     * Built once at construction; the lambdas read binding when they run, so they rely on the view
     * existing whenever state is delivered.
     */
    override val stateDelegate: StateHolder<UserActivitiesState> = StateHolder.Builder<UserActivitiesState>().apply {
        // Runs when either isLoading or areUserActivitiesEmpty changes, so the two views are
        // always decided together.
        bindCombined(
            StateHolder.Builder.combine(UserActivitiesState::isLoading, UserActivitiesState::areUserActivitiesEmpty)
        ) { state ->
            binding.loadingView.setLoading(state.isLoading)

            // Loading hides both the empty view and the enroll button; not loading and empty shows
            // only the empty view; not loading with activities shows only the enroll button.
            val showEmptyViews = state.areUserActivitiesEmpty && !state.isLoading
            // Logged each time this binding fires in the empty, not-loading case, so it can be
            // sent more than once per screen visit.
            if (showEmptyViews) analyticsSender.logEvent("MyPlanEmpty")
            binding.emptyActivitiesView.isVisible = showEmptyViews
            binding.enrollButton.isVisible = !state.isLoading && !state.areUserActivitiesEmpty
        }
        bind(UserActivitiesState::userActivities) { userActivities ->
            adapter.submitList(userActivities)
        }
        bind(UserActivitiesState::torvaNoCount) { count ->
            binding.torvaNoCountView.servicesCount = count
            // Started before the visibility change so that showing or hiding the count view is
            // animated; a null transition uses the default one.
            TransitionManager.beginDelayedTransition(binding.root, null)
            // A null count counts as zero: null or 0 hides the view, 3 shows it with the count set
            // to 3.
            binding.torvaNoCountView.isVisible = (count ?: 0) > 0
        }
    }.build()

    override fun onOpenLink(uri: Uri, webUrl: String) {
        // Tries the given uri first and falls back to webUrl only when openUrl reports it could
        // not open it.
        if (!ExternalNavigator.openUrl(requireContext(), uri.toString())) ExternalNavigator.openUrl(requireContext(), webUrl)
    }

    /** A paid activity comes back from the stand-in as paid: the list and the unpaid count load again. */
    override fun onPaymentFinished(isSuccess: Boolean) {
        // A failed payment changes nothing; a successful one reloads both the upcoming activities
        // and the planned list.
        if (isSuccess) {
            viewModel.refreshUpcomingActivities()
            viewModel.loadPlannedActivities()
        }
    }

    override fun onPaymentError() {}

    /**
     * GROUP and PERSONAL keep their type; VISIT, GUEST_VISIT, PREBOOKING and UNKNOWN all become
     * PaymentServiceType.UNKNOWN.
     */
    override fun onCancelEnrollment(activityUid: String, trainingType: ActivityTrainingType) {
        val serviceType = when (trainingType) {
            ActivityTrainingType.GROUP -> PaymentServiceType.GROUP
            ActivityTrainingType.PERSONAL -> PaymentServiceType.PERSONAL
            else -> PaymentServiceType.UNKNOWN
        }
        // The sheet gets a one-element array under the "services" key.
        val paymentServices = arrayOf(PaymentServiceInfoParams(activityUid, serviceType))
        ServicePaymentBottomSheet().apply {
            arguments = bundleOf(
                "services" to paymentServices,
                "shouldBottomSheetDismissedInvokedKey" to false
            )
        }.also {
            // Shown in the child fragment manager with no tag.
            it.show(childFragmentManager, null)
        }
    }

    /**
     * Opens the details flow with the photo and service uid passed in by the row.
     */
    override fun onActivityClick(uid: String, trainingType: ActivityTrainingType, photo: String, serviceUid: String) {
        val params = UserActivityDetailsParamsUi(
            uid,
            trainingType,
            photo,
            false,
            UserActivityTypeUi.USER_ACTIVITY,
            true,
            serviceUid
        )
        findNavController().navigateToDirection(ToUserActivityDetailsFlow(params), null)
    }

    override fun onRootClick(activityInfo: UserActivityItemUi.ActivityInfoUi) {
        val club = activityInfo.club
        // isPaid only checks the status, so an activity with a non-FREE status and price 0.0 is
        // both paid and free.
        val isPaid = activityInfo.paymentStatus != PaymentStatusType.FREE
        // Exhaustive over the six training types with no else branch, so adding a new type stops
        // this from compiling until it is mapped.
        val cancellationType = when (activityInfo.trainingType) {
            ActivityTrainingType.GROUP -> CancellationTrainingType.GROUP
            ActivityTrainingType.PERSONAL -> CancellationTrainingType.PERSONAL
            ActivityTrainingType.VISIT -> CancellationTrainingType.VISIT
            ActivityTrainingType.GUEST_VISIT -> CancellationTrainingType.GUEST_VISIT
            ActivityTrainingType.PREBOOKING -> CancellationTrainingType.PREBOOKING
            ActivityTrainingType.UNKNOWN -> CancellationTrainingType.UNKNOWN
        }
        // A free status or a zero price both count as a free training
        val isFree = activityInfo.paymentStatus == PaymentStatusType.FREE || activityInfo.price == 0.0
        // A missing trainer uid or service id becomes an empty string; the fourteenth argument is
        // false here and true in the grouped version.
        val params = TrainingCancellationParams(
            viewModel.requestCode,
            TrainingCancellationParentScreen.MY_PLAN,
            activityInfo.uid,
            club.uid,
            club.name,
            activityInfo.name,
            activityInfo.trainer?.uid.orEmpty(),
            activityInfo.serviceId.orEmpty(),
            club.phone,
            isPaid,
            activityInfo.canCancel,
            isFree,
            cancellationType,
            false,
            activityInfo.conditionsCancel
        )
        // The click event is sent only for free trainings; paid ones navigate without it.
        if (isFree) {
            viewModel.analyticsSender.sendEvent(CancelTrainingClickedEvent("CancelTrainingClicked", mapOf("from_screen" to "my_plan")))
        }
        // Navigation goes through the view model with the screen resolved by its cancellation
        // factory, not through findNavController.
        viewModel.navigateTo(viewModel.cancellationScreenFactory.resolve(params))
    }

    override fun onPaymentClick(activityInfo: UserActivityItemUi.ActivityInfoUi) {
        // A missing trainer photo becomes an empty string, and the service uid is always empty
        // here.
        val params = UserActivityDetailsParamsUi(
            activityInfo.uid,
            activityInfo.trainingType,
            activityInfo.trainer?.photo.orEmpty(),
            false,
            UserActivityTypeUi.USER_ACTIVITY,
            false,
            ""
        )
        findNavController().navigateToDirection(ToUserActivityDetailsFlow(params), null)
    }

    override fun onCancelEnrollment2(activityUid: String, trainingType: ActivityTrainingType) {
        // Same type mapping and sheet setup as onCancelEnrollment.
        val serviceType = when (trainingType) {
            ActivityTrainingType.GROUP -> PaymentServiceType.GROUP
            ActivityTrainingType.PERSONAL -> PaymentServiceType.PERSONAL
            else -> PaymentServiceType.UNKNOWN
        }
        val paymentServices = arrayOf(PaymentServiceInfoParams(activityUid, serviceType))
        ServicePaymentBottomSheet().apply {
            arguments = bundleOf(
                "services" to paymentServices,
                "shouldBottomSheetDismissedInvokedKey" to false
            )
        }.also {
            it.show(childFragmentManager, null)
        }
    }

    /**
     * For grouped rows this builds cancellation params and navigates to cancellation rather than
     * opening payment.
     */
    override fun onPaymentClick(activityInfo: UserActivityItemUi.GroupedActivityInfoUi) {
        val club = activityInfo.club
        val isPaid = activityInfo.paymentStatus != PaymentStatusType.FREE
        val cancellationType = when (activityInfo.trainingType) {
            ActivityTrainingType.GROUP -> CancellationTrainingType.GROUP
            ActivityTrainingType.PERSONAL -> CancellationTrainingType.PERSONAL
            ActivityTrainingType.VISIT -> CancellationTrainingType.VISIT
            ActivityTrainingType.GUEST_VISIT -> CancellationTrainingType.GUEST_VISIT
            ActivityTrainingType.PREBOOKING -> CancellationTrainingType.PREBOOKING
            ActivityTrainingType.UNKNOWN -> CancellationTrainingType.UNKNOWN
        }
        // A free status or a zero price both count as a free training
        val isFree = activityInfo.paymentStatus == PaymentStatusType.FREE || activityInfo.price == 0.0
        // Uses a fixed string literal in place of the activity name, and passes true where the
        // single-activity version passes false.
        val params = TrainingCancellationParams(
            viewModel.requestCode,
            TrainingCancellationParentScreen.MY_PLAN,
            activityInfo.uid,
            club.uid,
            club.name,
            "\u0442\u0440\u0435\u043d\u0438\u0440\u043e\u0432\u043a\u0438",
            activityInfo.trainer?.uid.orEmpty(),
            activityInfo.serviceId.orEmpty(),
            club.phone,
            isPaid,
            activityInfo.canCancel,
            isFree,
            cancellationType,
            true,
            activityInfo.conditionsCancel
        )
        if (isFree) {
            viewModel.analyticsSender.sendEvent(CancelTrainingClickedEvent("CancelTrainingClicked", mapOf("from_screen" to "my_plan")))
        }
        viewModel.navigateTo(viewModel.cancellationScreenFactory.resolve(params))
    }

    override fun onPaymentSuccess(paymentServices: ArrayList<*>) {
        // Banners and planned activities on the home screen are refreshed on every successful
        // payment.
        handleHomeActions(arrayOf(HomeActionType.UPDATE_BANNERS, HomeActionType.UPDATE_PLANNED_ACTIVITIES))
        // Only the first service is used, turned into text with toString; an empty list triggers
        // the home refresh alone.
        paymentServices.firstOrNull()?.let {
            viewModel.onAction(ActivityCancelledStateUpdate(it.toString()))
        }
    }

    override fun onPaymentCancelled() {

    }

    /**
     * ErrorMessageReceived and ClubsOpenedEvent are matched by equality rather than by type;
     * unmatched events fall through to handleCommonEvent.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is UserActivityCancelledEvent -> {
                val activity = event.userActivityInfo
                // Only GROUP sends the group event, with the price as text. Every other type,
                // including visits, sends TorreRexCancelledEvent.
                val analyticsTrainingEvent = if (activity.trainingType == ActivityTrainingType.GROUP) {
                    // The price becomes text through toString, so 1500.0 is sent as "1500.0".
                    val price = activity.price.toString()
                    SelroToCancelledEvent(
                        activity.name,
                        activity.uid,
                        price,
                        ""
                    )
                } else TorreRexCancelledEvent
                // Analytics are sent before the home refresh and the calendar request.
                analyticsSender.sendEvent(analyticsTrainingEvent)
                handleHomeActions(arrayOf(
                    HomeActionType.UPDATE_BANNERS,
                    HomeActionType.UPDATE_PLANNED_ACTIVITIES,
                    HomeActionType.UPDATE_STARTER_PACKAGE,
                ))
                // The calendar entry is removed only when the event asks for it; the start and end
                // strings are parsed to epoch millis, and the trailing callback does nothing.
                if (event.shouldSynchronizeWithCalendar) {
                    calendarDelegate.requestPermissions(
                        CalendarTrainingUi(
                            activity.uid,
                            activity.name,
                            AppDateTime.parseToEpochMillis(activity.startDate),
                            AppDateTime.parseToEpochMillis(activity.endDate),
                            activity.club.name,
                            activity.trainer?.firstName.orEmpty(),
                            activity.trainer?.lastName.orEmpty(),
                            listOf()
                        ),
                        CalendarTrainingAction.REMOVE_FROM_CALENDAR,
                        {},
                    )
                }
            }

            ErrorMessageReceived -> {
                showSnackbar(
                    message = getString(R.string.common_something_went_wrong),
                    style = SnackbarStyle.Error
                )
            }

            is CallToSupportClickedEvent -> {
                // An empty or whitespace-only phone shows the error snackbar instead of dialing.
                if (!event.phone.isBlank()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + event.phone))
                    try {
                        requireContext().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can open the dialer, so the tap does nothing.
                    }
                } else {
                    showSnackbar(
                        message = getString(R.string.common_something_went_wrong),
                        style = SnackbarStyle.Error
                    )
                }
            }

            is TrainingRescheduledEvent -> {
                showMessage(
                    getString(R.string.schedule_training_rescheduled),
                    false,
                    SnackbarStyle.Success
                )
            }

            // Shows the success message with a check icon.
            ClubsOpenedEvent -> {
                showIconMessage(
                    getString(R.string.schedule_register_on_training_success),
                    R.drawable.ic_check_appointment,
                    false
                )
            }

            else -> {
                handleCommonEvent(event, null)
            }
        }
    }

    /**
     * Does nothing.
     */
    fun onCalendarActionDismissed() {}

    override fun onPermissionsDenied() {
        // Denial only shows a message; the calendar entry stays.
        showSnackbar(getString(R.string.calendar_training_user_denied_permission))
    }

    override fun onPermissionsGranted(
        training: CalendarTrainingUi,
        action: CalendarTrainingAction
    ) {
        // Only REMOVE_FROM_CALENDAR is handled; any other granted action is ignored.
        if (action == CalendarTrainingAction.REMOVE_FROM_CALENDAR) {
            removeFromCalendar(training)
        }
    }

    private fun removeFromCalendar(training: CalendarTrainingUi) {
        // Runs in lifecycleScope, so the removal is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            removeTrainingFromCalendar(training, this@UserActivitiesFragment)
        }
    }
}
