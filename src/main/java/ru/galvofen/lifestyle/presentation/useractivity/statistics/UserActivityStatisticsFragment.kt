/*
 * Shows the user's activity statistics screen: an activity ball, objective counters, a hint card
 * and a history list, all drawn from a view model state that the StateHolder maps onto views.
 * onViewBound hides the bottom bar and installs a back handler that returns to the MEMBERS tab. It
 * then loads a statistics object saved in shared preferences into the state, and wires buttons,
 * the list adapter and an app-bar listener that fades the chart and ball while collapsing. Clicks
 * on history items and hint actions become navigation directions whose parameter objects are built
 * from the clicked item, while in-body toggle events go to a parent fragment that implements
 * ToggleListener.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statistics

import analytics.AnalyticsSender
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.hilt.useractivity.HiltUserActivityStatisticsBase
import colors.ColorParser
import app.resources11.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.utils.DimensionUtils
import spanutils.SpanUtils.createOvalDrawable
import dialogs.handleUiEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import app.ui.extensions.setDebouncedClickListener
import ui.useractivity.history.ActivityItemDecoration
import ui.useractivity.history.ClubActivityListener
import ui.useractivity.history.SingleActivityListener
import useractivity.history.adapter.ActivityHistoryAdapter
import useractivity.UserActivityHistoryItem
import insets.InsetsHolder
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.Base64
import javax.inject.Inject
import app.navigation3.fadeActivityNavOptions
import javax.inject.Provider
import app.resources3.ResourceIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.FragmentUserActivityStatisticsBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import useractivity3.UserActivityBallWithStats
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentServiceInfoUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityTypeUi
import ru.galvofen.lifestyle.presentation.useractivity.statistics.customview.UserActivityHintView
import useractivity.statistics.UserActivityStatisticsState
import state.StateHolder
import events.UiEvent
import app.hilt.useractivity.ToggleListener
import viewmodels.StatisticsViewModelFactory

@AndroidEntryPoint
class UserActivityStatisticsFragment : HiltUserActivityStatisticsBase<FragmentUserActivityStatisticsBinding>(),
    UserActivityHintView.HintListener, ClubActivityListener, SingleActivityListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelFactory: Provider<UserActivityStatisticsViewModel>

    /**
     * Created on first read, without locking, so it must be read on the main thread;
     * ViewModelProvider hands back the same instance for this fragment's store, which keeps flags
     * such as hasLoaded across view recreation.
     */
    override val viewModel: UserActivityStatisticsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, StatisticsViewModelFactory(this)).get(UserActivityStatisticsViewModel::class.java)
    }

    /**
     * Both listener slots are this fragment, so list clicks come back to the two onItemClick
     * overloads and onRepeatClick below.
     */
    private val activityHistoryAdapter = ActivityHistoryAdapter(this, this)

    /**
     * Evaluated when the fragment is constructed, before any view exists.
     */
    private val screenHorizontalOffset = DimensionUtils.dpToPx(48)

    // Screen width without the horizontal offset
    val contentWidth: Int by lazy {
        // Needs an attached activity on first read; for example, a 1080 px wide screen at density
        // 3 minus 144 px gives 936.
        requireActivity().resources.displayMetrics.widthPixels - screenHorizontalOffset
    }

    /**
     * Integer division truncates, so a width of 937 gives 468.
     */
    private val halfContentWidth: Int by lazy { contentWidth / 2 }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUserActivityStatisticsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: FragmentUserActivityStatisticsBinding) {
        // Runs on every view binding, so a recreated view sends this event again.
        analyticsSender.navigate("BallActivity")
        val tabNavigator = findNavHostChild()
        tabNavigator?.setBottomBarVisible(false)
        val navOptions = fadeActivityNavOptions()

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Enabled from the start; it restores the bottom bar hidden just above before switching to
        // the MEMBERS tab with the captured fade options.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tabNavigator?.setBottomBarVisible(true)
                tabNavigator?.navigateToTab(MainTabs.MEMBERS, navOptions)
            }
        }

        // Restores the last saved statistics
        val storedData = requireContext().getSharedPreferences("USER_ACTIVITY_RESULT", Context.MODE_PRIVATE)
        // Null when nothing was stored, in which case the state is left untouched.
        val base64 = storedData.getString("statistics_data", null)
        if (base64 != null) {
            try {
                // Base64 text is decoded to bytes and read back with Java serialization; a stored
                // object of another type makes the cast throw, which the catch below absorbs.
                val byteArray = Base64.getDecoder().decode(base64)
                val byteArrayInputStream = ByteArrayInputStream(byteArray)
                val objectInputStream = ObjectInputStream(byteArrayInputStream)
                val obj =
                    objectInputStream.readObject() as UserActivityBallWithStats

                // Only the data field is replaced; every other state field keeps its value.
                viewModel.updateState {
                    it.copy(data = obj)
                }
            } catch (e: Exception) {
                // An unreadable stored value is skipped and the state keeps its current data.
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // re-added with the next one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.welbeLiaButton.setOnClickListener { // обработчик клика по кнопке цели(перейти экран выбора/редактирования цели)
            findNavController().navigate(NavUserActivityStatisticsFragmentDirections.toUserObjectivesFlow())
        }

        binding.allItemsButton.setOnClickListener { // обработчик клика по кнопке все активности
            findNavController().navigate(NavUserActivityStatisticsFragmentDirections.toUserActivityHistory())
        }

        // Each view binding gets a fresh RecyclerView, so the adapter and decoration are attached
        // once per view.
        binding.activityHistoryRecycler.adapter = activityHistoryAdapter
        binding.activityHistoryRecycler.addItemDecoration(ActivityItemDecoration())

        // Opens the CATALOG tab with a new set of fade options.
        binding.enrollButton.setOnClickListener {
            findNavHostChild()?.navigateToTab(MainTabs.CATALOG, fadeActivityNavOptions())
        }

        // Retry is delegated to the view model, which decides how to reload.
        binding.errorView.setRetryListener(viewModel::onRetryClick)

        binding.userActivityHintView.listener = this

        // verticalOffset is 0 when expanded and grows negative as the bar collapses.
        binding.userActivityAppBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            with(binding) {
                // Example: chart 400 px, floating button 100 px, offset -200 gives offsetAlpha 1 -
                // 200/400 = 0.5 and floatingOffsetAlpha 1 - 200/500 = 0.6; dividing by a Float
                // keeps the fraction from truncating.
                val offsetAlpha = 1 - (-verticalOffset / userActivityChart.measuredHeight.toFloat())
                val floatingOffsetAlpha =
                    1 - (-verticalOffset / (userActivityChart.measuredHeight + floatingActivityAddButton.measuredHeight).toFloat())

                // Past full collapse the value goes negative (offset -600 over 500 gives -0.2), so
                // it is clamped to 0.
                userActivityChart.alpha = floatingOffsetAlpha.coerceAtLeast(0f)

                // Moves these views down by the same amount the bar has scrolled up, for example
                // translationY 200 at offset -200.
                loadingView.translationY = -verticalOffset.toFloat()
                errorView.translationY = -verticalOffset.toFloat()
                ballGroup.alpha = offsetAlpha.coerceAtLeast(0f)
            }
        }

        // Both add buttons use debounced clicks and call the same view model method.
        binding.addSingleUserActivityButton.setDebouncedClickListener(viewModel::addSingleUserActivityClicked)
        // The app bar's own "Add activity" opens the new activity too (the first commit's
        // UserActivityStatisticsNavigationModel: the self activity screen for a new activity).
        binding.floatingActivityAddButton.setDebouncedClickListener(viewModel::addSingleUserActivityClicked)
    }

    /**
     * Null when the parent fragment does not implement ToggleListener; ShowInBodyTab events are
     * then dropped.
     */
    var parentListener: ToggleListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? ToggleListener
    }

    /**
     * Cleared before super.onDetach so no reference to the parent outlives the attachment.
     */
    override fun onDetach() {
        parentListener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the foreground asks the view model to observe
        // payments again.
        viewModel.observeProfilePayments()
    }

    override fun onApplyWindowInsets(insets: InsetsHolder) {
        // Insets are not applied on this screen
    }

    /**
     * Each bind block receives the named property's value; the bindCombined block receives the
     * state as it, from which both listed properties are read.
     */
    override val stateHolder = StateHolder.from<UserActivityStatisticsState> {
        bind(UserActivityStatisticsState::isLoading) { binding.loadingView.setLoading(it) }
        bind(UserActivityStatisticsState::error) {
            binding.errorView.isVisible = it != null
            binding.errorView.showError(StringResourceIds.error_dialog_common_title, it)
        }
        // A null ball is skipped and the view keeps what it last showed.
        bind(UserActivityStatisticsState::userActivityBall) { ball -> ball?.let { ball->
            binding.userActivityBall.setUserActivityBall(ball)
            // hasLoaded lives in the view model, so the animation plays once per view model rather
            // than once per view; an empty circle list does not use up that single play.
            if(!viewModel.hasLoaded && ball.circles.isNotEmpty()) {
                binding.userActivityBall.binding.worldClassView.playAnimation()
                viewModel.hasLoaded= true
            }
        } }
        bind(UserActivityStatisticsState::userActivityHistory) { list ->
            activityHistoryAdapter.items = list
            // Exactly one of the list group and the empty text is visible: a three-item list shows
            // the group, an empty one shows only the text.
            binding.userActivitiesGroup.isVisible = list.isNotEmpty()
            binding.noActivityText.isVisible = list.isEmpty()
        }
        bindCombined(
            UserActivityStatisticsState::userActivityHistoryCount,
            UserActivityStatisticsState::userCurrentObjective
        ) {
            binding.allActivitiesCountText.text = it.userActivityHistoryCount.toString()
            // Shows 0 when there is no current objective.
            binding.objectiveActivitiesCountText.text =
                (it.userCurrentObjective?.activitiesCount ?: 0).toString()
            // Without an objective the button shows the set-objective prompt and no icon;
            // otherwise it shows the objective name and a colored oval.
            if (it.userCurrentObjective == null) {
                binding.welbeLiaButton.text = getString(StringIds.activity_statistics_set_user_objective)
                binding.welbeLiaButton.icon = null
            } else {
                binding.welbeLiaButton.text = it.userCurrentObjective.name
                val icon = createOvalDrawable(requireContext(), it.userCurrentObjective.color)
                binding.welbeLiaButton.icon = icon
                // The tint is only applied when an oval drawable could be created from the
                // objective color.
                if (icon != null) {
                    binding.welbeLiaButton.iconTint =
                        ColorStateList.valueOf(ColorParser.parse(it.userCurrentObjective.color))
                }
            }
            // Sent again whenever either of the two combined properties changes.
            analyticsSender.navigate("BallActivityStats", "n_activities" to it.userActivityHistoryCount)
        }
        // A null hint hides the card; the analytics tip_type is the enum ordinal plus one, so the
        // first hint type reports 1.
        bind(UserActivityStatisticsState::userActivityHint) { hint ->
            binding.userActivityHintView.isVisible = hint != null
            binding.userActivityHintView.userActivityHint = hint
            hint?.let {
                analyticsSender.navigate(
                    "ActivityTip",
                    "tip_type" to (hint.type.ordinal + 1),
                    "tip_objective" to hint.objective?.name
                )
            }
        }
    }

    /**
     * ShowInBodyTab is forwarded to the parent listener; every other event goes to the shared
     * handleUiEvent with a null second argument.
     */
    override fun handleEvent(event: UiEvent) {

        when (event) {
            is StatisticsEvent.ShowInBodyTab -> {
                parentListener?.onToggled(event.isShowInBody)
            }

            else -> handleUiEvent(event, null)
        }
    }

    private fun trackTipButtonClick() {
        // Nothing is tracked when the current state has no hint.
        val hint = viewModel.currentState.userActivityHint ?: return

        analyticsSender.navigate(
            "ActivityTipButton",
            "tip_type" to (hint.type.ordinal + 1),
            "tip_objective" to hint.objective?.name,
        )
    }

    /**
     * Records the tip button click, then opens the objectives flow.
     */
    override fun onDismiss() {
        trackTipButtonClick()
        findNavController().navigateToDirection(NavUserActivityStatisticsFragmentDirections.toUserObjectivesFlow(), null)
    }

    /**
     * Records the tip button click and opens the objectives flow, as onDismiss does.
     */
    override fun onActionClick() {
        trackTipButtonClick()
        findNavController().navigateToDirection(NavUserActivityStatisticsFragmentDirections.toUserObjectivesFlow(), null)
    }

    /**
     * The inclusive pop removes this screen before the CATALOG tab is selected, so the catalog
     * direction is pushed without this screen beneath it.
     */
    override fun onLearnMore() {
        trackTipButtonClick()
        findNavController().popBackStack(ResourceIds.userActivityStatisticsFragment, true)
        findNavHostChild()?.navigateToTab(MainTabs.CATALOG, null)
        findNavController().navigateToDirection(NavUserActivityStatisticsFragmentDirections.toCatalog(), null)
    }

    /**
     * Only the item's uid is passed; the view model decides where to navigate.
     */
    override fun onItemClick(singleUserActivity: UserActivityHistoryItem.SelfActivityItem) {
        viewModel.onSingleUserActivityClicked(singleUserActivity.uid)
    }

    /**
     * The club is required for both training types; an item without one is ignored.
     */
    override fun onItemClick(clubUserActivity: UserActivityHistoryItem.ClubActivityItem) {
        val club = clubUserActivity.club?.let {
            ClubDataUi(
                id = it.uid.clubId,
                name = it.name,
                phone = it.phone
            )
        }

        if (club == null) return
        // The trainer is built with empty lists, isFavorite false and bookingAvailable true, since
        // the item holds only identity and photo data.
        val trainer = clubUserActivity.trainer?.let {
            TrainerDataUi(
                id = it.uid.value,
                firstName = it.firstName,
                lastName = it.lastName,
                photo = it.photo,
                services = emptyList(),
                objectives = emptyList(),
                clubs = emptyList(),
                isFavorite = false,
                bookingAvailable = true,
            )
        }
        // Items without a serviceId are ignored for both training types.
        val serviceId = clubUserActivity.serviceId ?: return
        when (clubUserActivity.type) {
            // GROUP activities open the club schedule as a read-only, non-cancellable view started
            // from this screen.
            ActivityTrainingType.GROUP -> {
                analyticsSender.navigate(
                    "TapToRepeatSelroTo",
                    "service_name" to clubUserActivity.name
                )
                val direction =
                    UserActivityStatisticsFragmentDirections.toScheduleFlow(
                        ScheduleParamsUi(
                            isMainSchedule = false,
                            clubData = club,
                            isEditable = false,
                            fromScreen = ScheduleParentScreen.USER_ACTIVITY_STATISTICS,
                            isCancellable = false,
                        )
                    )
                findNavController().navigateToDirection(direction, null)
            }

            else -> {
                // Other types need both a trainer and a serviceEntryId; if either is missing the
                // click does nothing.
                if (trainer == null) return
                val serviceEntryId = clubUserActivity.serviceEntryId ?: return

                analyticsSender.navigate(
                    "TapToRepeatTorreRex",
                    "service_name" to clubUserActivity.name
                )
                // The appointment is opened with a one-element serviceIds list and the service id
                // wrapped in AppointmentServiceInfoUi.
                findNavController().navigateToDirection(
                    UserActivityStatisticsFragmentDirections.toAppointment(
                        AppointmentParamsUi(
                            fromScreen = AppointmentParentScreen.USER_ACTIVITY_STATISTICS,
                            evdeTor = null,
                            trainer = trainer,
                            club = club,
                            serviceIds = listOf(serviceEntryId.value),
                            service = AppointmentServiceInfoUi(serviceId.value)
                        )
                    ),
                    null
                )
            }
        }
    }

    /**
     * Opens the activity details screen rather than booking directly; trainerPhoto becomes an
     * empty string when there is no trainer or photo, and canRepeatEnroll is passed on from the
     * item.
     */
    override fun onRepeatClick(clubUserActivity: UserActivityHistoryItem.ClubActivityItem) {
        findNavController().navigateToDirection(
            UserActivityStatisticsFragmentDirections.toUserActivityDetails(
                UserActivityDetailsParamsUi(
                    userActivityId = clubUserActivity.docId.value,
                    trainingType = clubUserActivity.type,
                    trainerPhoto = clubUserActivity.trainer?.photo.orEmpty(),
                    canRepeatEnroll = clubUserActivity.canRepeatEnroll,
                    userActivityType = UserActivityTypeUi.USER_ACTIVITY_HISTORY,
                    isGroupedActivity = false,
                    serviceUid = "",
                )
            ),
            null
        )
    }
}
