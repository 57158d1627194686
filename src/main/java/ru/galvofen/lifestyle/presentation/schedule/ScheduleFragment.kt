/*
 * Shows a training schedule as a date strip above a list of training cards, and turns taps on
 * those cards into booking, cancellation, payment, start-notification and calendar requests. User
 * actions go to ScheduleViewModel, mostly as coroutines launched in its viewModelScope. State
 * changes come back through the renderer built in the class body. One-off outcomes come back as
 * UiEvent objects routed by handleEvent. The confirmationSheet field holds the booking sheet
 * across onBookClick, onEnrollClick, the enrollment events and dismissal. SharedPreferences file
 * WCL_SETTINGS keeps data outside the view model: the dates at which week-days notices were
 * closed, and a group-training counter read before asking for a review.
 */
package ru.galvofen.lifestyle.presentation.schedule

import app.routing.NavigationRouter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar2.CalendarTrainingUi
import calendar.CalendarTrainingPermissionsRequester
import calendarsync.addTrainingToCalendar
import calendarsync.removeTrainingFromCalendar
import cancellationevents.FreeTrainingCancelEvent
import mivadex.ClubsChangeListener
import mivadex.MivaDexDialog
import extensions.toArrayList
import app.ui.schedule.TrainingConfirmationSheet
import app.resources11.ToastType
import dagger.hilt.android.AndroidEntryPoint
import errors.InvalidAgeException
import app.error.IoFailureException as NoInternetException
import app.ui.extensions.findBottomNavPlacement as bottomNavigationHost
import navigation.navigateSafe
import app.ui.extensions.observeNavResult
import selroto.SelroToView
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import dialogs.handleCommonEvent
import dialogs.handleHomeActions
import dialogs.showIconMessage
import dialogs2.BaseBottomSheetDialog.Companion.showSnackbar as showSheetSnackbar
import dialogs.showSnackbar
import dialogs.showSnackbar as showToast
import app.analytics.events.ButtonSubscribeEventCancelEvent
import dortenia.DorteNiaAdapter
import onboard.animation.OnboardListener
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet as PaymentServicesBottomSheet
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.databinding.BottomSheetTrainingConfirmationBinding
import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleView
import schedule.ToScheduleDetails
import state.StateHolder as ViewStateRenderer
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import clubitems.ClubItem
import app.useractivity.ShowRescheduleSuccessMarker
import ru.galvofen.lifestyle.databinding.FragmentScheduleBinding
import ru.galvofen.lifestyle.domain.schedule.model.DateShowStrategy
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.common.permissions.calendar.CalendarTrainingAction
import ru.galvofen.lifestyle.presentation.filters.manager.model.EmptyFilterState
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ReserveTrainingActionUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersResult
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import schedule.DateSelectedEvent
import schedule.ErrorEnrollInTrainingEvent
import schedule.FilterListUpdate
import schedule.HiltScheduleFragmentBase
import schedule.MarkLoadedUpdate
import schedule.ObjectiveOnboardingDismissedUpdate
import schedule.OpenClubsSelectionEvent
import schedule.OpenDetailsTrainingEvent
import schedule.PushServiceEvent
import schedule.ScheduleDatesRecalculatedEvent
import schedule.ScheduleFiltersNavAction
import schedule.ScheduleFragmentArgs
import schedule.ScheduleSavedStateViewModelFactory
import schedule.ScheduleState
import schedule.ShowScheduleOnboardEvent
import app.clubs.schedule.WeekDaysPopUpDialog
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import schedule.TrainingCancelledEvent
import schedule.TrainingReservedEvent
import app.analytics.events.ButtonSubscribeEventEvent
import app.events2.CallToSupportClickedEvent
import app.remoteconfig.RemoteConfigSource
import zalrenia.UnknownErrorEvent
import app.schedule.adapter.SelroToAdapter
import app.schedule.adapter.HorizontalDividerDecoration
import events.UiEvent

/**
 * Schedule screen that renders ScheduleState through a view-state renderer and acts as the
 * listener for training cards, club changes, the booking confirmation sheet, the payment sheet,
 * onboarding and calendar permissions. Behaviour differs by navArgs.scheduleParams.fromScreen and the
 * filter and club-selection flags.
 */
@AndroidEntryPoint
class ScheduleFragment :
    HiltScheduleFragmentBase<FragmentScheduleBinding, schedule.ScheduleState, ScheduleViewModel>(),
    SelroToView.SelroToViewListener,
    ClubsChangeListener,
    TrainingConfirmationSheet.TrainingConfirmationListener,
    PaymentServicesBottomSheet.ServicePaymentView,
    OnboardListener,
    CalendarTrainingPermissionsRequester.Listener {

    /**
     * Receives named events with optional key-value pairs through send, for example
     * "ScheduleMainScreen" with "from_screen". Hilt fills it when the fragment attaches, so it is
     * ready before any view callback uses it.
     */
    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ScheduleViewModel.Factory

    @Inject
    lateinit var featureToggles: RemoteConfigSource

    /**
     * Its scheduleParams flags fromScreen, isEditable and isMainSchedule decide the title, the
     * back icon, the bottom navigation, the filter button and the filter chips throughout the
     * class.
     */
    private val navArgs: ScheduleFragmentArgs by navArgs()
    /**
     * Built by ScheduleSavedStateViewModelFactory from this fragment and its arguments, the same
     * bundle navArgs reads. getStatefulViewModel hands this one instance to the base class and to
     * every handler below.
     */
    private val viewModel: ScheduleViewModel by viewModels(
        factoryProducer = {
            ScheduleSavedStateViewModelFactory(this, arguments, this)
        }
    )
    /**
     * Day count passed to scheduleView.bindDates together with DateShowStrategy.SHOW_WEEKS in
     * bindViews.
     */
    private val weekRangeDays = 14
    /**
     * Stays true until onViewCreated, where it becomes false only for the SCHEDULE_TAB parent
     * screen. It is passed as the flag argument of showSnackbar and showIconMessage, so those
     * messages follow how the screen was opened.
     */
    private var isStandalone: Boolean = true
    /**
     * Placed first in the ConcatAdapter. That is why the scroll listener subtracts one from
     * adapter positions to find a training in trainingsAdapter.
     */
    private val objectiveAdapter: DorteNiaAdapter by lazy { DorteNiaAdapter() }
    /**
     * Built with this fragment. Its currentList is where the scroll listener looks up the top
     * training and where PushServiceEvent flips isEventPush.
     */
    private val trainingsAdapter: SelroToAdapter by lazy { SelroToAdapter(this) }
    /**
     * Lazy because requireContext only works once the fragment is attached. The filteredTrainings
     * binding removes and re-adds this same instance, so it is never added twice.
     */
    private val dividerDecoration: HorizontalDividerDecoration by lazy {
        HorizontalDividerDecoration(ContextCompat.getColor(requireContext(), Colors.grey))
    }

    /**
     * Both constructor arguments are this fragment. The fragment implements
     * CalendarTrainingPermissionsRequester.Listener, so onPermissionsGranted and
     * onPermissionsDenied below receive the outcome of every request call. Lazy, so it is created
     * on the first reserve or cancel event that asks for calendar sync.
     */
    private val calendarHelper: CalendarTrainingPermissionsRequester by lazy {
        CalendarTrainingPermissionsRequester(this, this)
    }

    /**
     * Last first-visible adapter position the scroll listener acted on. Because it starts at 0,
     * scrolling that leaves the header row on top reports nothing.
     */
    private var pendingScrollPosition: Int = 0
    /**
     * Confirms a paid booking from the confirmation sheet. The sheet's button goes into loading,
     * the card is marked as enrolling, then reserveTraining runs. The result returns as
     * TrainingReservedEvent or ErrorEnrollInTrainingEvent, and the error handler turns the
     * button's loading off again.
     */
    override fun onEnrollClick(training: SelroToUi) {
        analyticsSender.send("ConfirmBookingGroup")
        (confirmationSheet?.requireBinding() as? BottomSheetTrainingConfirmationBinding)?.confirmationButton?.setLoading(true)
        // The copy with isEnrollmentInProgress = true goes into state before reserveTraining is
        // launched, so the card shows the pending request first.
        getStatefulViewModel().onTrainingUpdated(
            training.copy(
                isEnrollmentInProgress = true
            )
        )

        val scheduleViewModel = getStatefulViewModel()
        // Launched in viewModelScope rather than lifecycleScope, so the reservation keeps running
        // if the fragment's view is destroyed meanwhile.
        scheduleViewModel.viewModelScope.launch {
            scheduleViewModel.reserveTraining(training)
        }
    }

    /**
     * Created by onBookClick only when null and then reused. dismissConfirmationSheet and
     * onCancelTraining set it back to null. When it is set, enrollment errors appear as a snackbar
     * inside the sheet instead of on the screen.
     */
    private var confirmationSheet: TrainingConfirmationSheet? = null

    /**
     * Opens details with this screen's own fromScreen. OpenDetailsTrainingEvent in handleEvent
     * passes SCHEDULE_BY_PUSH_NOTIFICATION instead.
     */
    override fun onTrainingClick(training: SelroToUi) {
        findNavController().navigateSafe(
            ToScheduleDetails(training, navArgs.scheduleParams.fromScreen),
            null
        )
    }

    /**
     * Only a confirmed payment counts toward the review counter. onPaymentCancelled below counts
     * every cancellation.
     */
    override fun onPaymentFinished(confirmed: Boolean) {
        if (confirmed) {
            updateReviewCounter()
        }
    }

    /**
     * Toggles the start notification from the card's current isEventPush value. A subscribed card
     * unsubscribes, any other card subscribes. The outcome returns as PushServiceEvent, which
     * updates the card and shows the message.
     */
    override fun onNotifyAboutStartClick(training: SelroToUi) {
        val docId = training.docId
        if (training.isEventPush) {
            val scheduleViewModel = getStatefulViewModel()
            // The event is tracked before the request is launched, so it is recorded even if the
            // request later fails.
            scheduleViewModel.analyticsSender.trackEvent(ButtonSubscribeEventCancelEvent())
            scheduleViewModel.viewModelScope.launch {
                scheduleViewModel.unsubscribeFromStart(docId)
            }
        } else {
            val scheduleViewModel = getStatefulViewModel()
            scheduleViewModel.analyticsSender.trackEvent(ButtonSubscribeEventEvent())
            scheduleViewModel.viewModelScope.launch {
                scheduleViewModel.subscribeToStart(docId)
            }
        }
    }

    /**
     * Dispatches on the ordinal, the declaration position of OnboardType. Position 0 applies
     * MarkLoadedUpdate and calls markSelectClubOnboardingShown. Position 1 applies
     * ObjectiveOnboardingDismissedUpdate and calls markObjectiveOnboardingShown. Any other
     * constant does nothing. In both branches the state update is immediate and the mark call runs
     * in viewModelScope.
     */
    override fun onTypeSelected(type: OnboardType) {
        val scheduleViewModel = getStatefulViewModel()
        when (type.ordinal) {
            0 -> {
                scheduleViewModel.updateState(MarkLoadedUpdate)
                scheduleViewModel.viewModelScope.launch {
                    scheduleViewModel.markSelectClubOnboardingShown()
                }
            }

            1 -> {
                scheduleViewModel.updateState(ObjectiveOnboardingDismissedUpdate)
                scheduleViewModel.viewModelScope.launch {
                    scheduleViewModel.markObjectiveOnboardingShown()
                }
            }
        }
    }

    override fun onOpenLink(uri: Uri, webUrl: String) {
        openUri(uri, webUrl)
    }

    /**
     * The user refused calendar access, so the training stays out of the calendar and only this
     * message explains why.
     */
    override fun onPermissionsDenied() {
        showSnackbar(
            getString(StringIds.calendar_training_user_denied_permission),
            isStandalone
        )
    }

    /**
     * attachToParent is false because the fragment framework itself adds the returned root view to
     * container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScheduleBinding {
        return FragmentScheduleBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Runs once the binding exists. It wires every view listener, joins the header and training
     * adapters, and subscribes to navigation results from the filters and details screens.
     */
    override fun bindViews(binding: FragmentScheduleBinding) {
        val parentScreen = navArgs.scheduleParams.fromScreen
        // Locale.ROOT keeps the lowercasing independent of the device language. For example,
        // CLUB_DETAILS is sent as "club_details".
        analyticsSender.send(
            "ScheduleMainScreen",
            "from_screen" to parentScreen.name.lowercase(Locale.ROOT)
        )

        // The bottom navigation shows only for the push-notification and tab parent screens, the
        // same cases in which the back icon is hidden.
        bottomNavigationHost()?.setBottomNavigationVisible(isBackIconHidden())
        // Header first, trainings second. The scroll listener's position arithmetic depends on
        // this order.
        binding.scheduleRecycler.adapter = ConcatAdapter(
            objectiveAdapter,
            trainingsAdapter
        )

        binding.scheduleRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any other layout manager ends the callback without reporting.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION occurs when nothing is laid out. An unchanged position skips the
                // view model call, so steady scrolling within one row does not call it again.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
                    firstVisibleItemPosition == pendingScrollPosition
                ) return
                // The -1 offset assumes one header row from objectiveAdapter. At position 0 the
                // index is -1, getOrNull returns null and nothing is reported. At position 4 the
                // training at index 3 is reported.
                pendingScrollPosition = firstVisibleItemPosition
                // The objective header comes before the trainings in the concat adapter
                val item = trainingsAdapter.currentList.getOrNull(
                    firstVisibleItemPosition - 1
                ) ?: return
                getStatefulViewModel().onFirstVisibleTrainingChanged(item)
            }
        })

        // The date strip gets the view model as its data source, with the day count and week-based
        // display.
        binding.scheduleView.bindDates(
            getStatefulViewModel(),
            weekRangeDays,
            DateShowStrategy.SHOW_WEEKS
        )

        // Retry and pull-to-refresh both reload. The refresh spinner is switched off by the
        // isLoading binding once loading ends.
        binding.errorView.setRetryListener(getStatefulViewModel()::loadSchedule)
        binding.contentRefreshLayout.setOnRefreshListener { getStatefulViewModel().loadSchedule() }
        binding.scheduleView.setDateClickListener {
            getStatefulViewModel().onDateSelected(it)
        }

        // A club-details parent keeps this fixed title. The selectedClubs binding skips its title
        // text for that parent screen.
        if (navArgs.scheduleParams.fromScreen == ScheduleParentScreen.CLUB_DETAILS) {
            binding.titleText.text = getString(StringIds.schedule_club_title)
        } else {
            binding.titleText.text = getString(StringIds.schedule_title)
        }

        // Only an editable schedule makes the title clickable. The same flag adds the down-arrow
        // drawable in the selectedClubs binding.
        if (navArgs.scheduleParams.isEditable) {
            binding.titleText.setOnClickListener {
                getStatefulViewModel().onClubsTitleClick()
            }
        }

        // When shown, the back icon pops the back stack. It is hidden exactly when
        // isBackIconHidden is true.
        val showBackIcon = !isBackIconHidden()
        binding.backIcon.isVisible = showBackIcon
        if (showBackIcon) {
            binding.backIcon.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The empty view shown for filtered-out results offers a reset of all filters.
        binding.emptyFilteredContentView.onActionClickListener = View.OnClickListener {
            getStatefulViewModel().filtersReset()
        }

        // Only the main schedule gets a filter button. The isLoading binding then also hides it
        // while loading.
        with(getBinding()) {
            val isVisible = navArgs.scheduleParams.isMainSchedule
            filterImg.isVisible = isVisible
            if (isVisible) {
                filterImg.setOnClickListener { openFilters() }
            }
        }

        getBinding().emptyObjectivesView.setSelectClickListener {
            getStatefulViewModel().onSetObjectiveClick()
        }

        // The filters screen puts its result on this entry's savedStateHandle (setResultOnPreviousEntry):
        // the trainers and services chosen go into state before the reload (the saved time, payment and
        // age filters come back with the schedule).
        observeNavResult<Any?>("SCHEDULE_FILTERS_RESULT_KEY", viewLifecycleOwner) { result ->
            if (result is ScheduleFiltersResult) getStatefulViewModel().updateState { state: ScheduleState ->
                state.copy(selectedTrainersData = result.selectedTrainersData, selectedServicesData = result.selectedServicesData)
            }
            // Runs for every value delivered under this key, even one that is not a
            // ScheduleFiltersResult.
            getStatefulViewModel().loadSchedule()
        }

        // Only a SelroToUi result is applied. Other values are ignored.
        observeNavResult<Any?>("GROUP_TRAINING_UPDATED_FROM_DETAILS_KEY", viewLifecycleOwner) {
            if (it is SelroToUi) {
                getStatefulViewModel().onTrainingUpdated(it)
            }
        }
    }

    /**
     * renderer is a property initialised at construction, so it exists whenever the base class
     * asks for it. Its bindings call getBinding and so need a live view when they run.
     */
    override fun getStateStore(): ViewStateRenderer<ScheduleState> = renderer

    /**
     * Each bind, bindAll or bindDiff call maps a part of ScheduleState to view updates. The
     * bindDiff calls receive the whole state plus a comparison lambda that lists the fields which
     * trigger them.
     */
    private val renderer: ViewStateRenderer<ScheduleState> = ViewStateRenderer.Builder<ScheduleState>().apply {
        // Loading hides the list and shows the shimmer. When loading ends, the pull-to-refresh
        // spinner stops. When loading starts, the week-days banner hides, and only the weekDaysUi
        // binding shows it again.
        bind(ScheduleState::isLoading) { isLoading ->
            getBinding().filterImg.isVisible = navArgs.scheduleParams.isMainSchedule && !isLoading
            getBinding().scheduleRecycler.isVisible = !isLoading
            getBinding().shimmerSchedule.isVisible = isLoading
            if (!isLoading) {
                getBinding().contentRefreshLayout.isRefreshing = false
            } else {
                getBinding().weekDays.isVisible = false
            }
        }
        bind(ScheduleState::weekDaysUi) { weekDaysList ->
            // A club stays hidden while its date is not later than the date it was closed at
            val activeClubsList = weekDaysList.filter { weekDaysUi ->
                val closedDate = requireContext()
                    .getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
                    ?.getString("CLUB_WEEKDAYS_CLOSED_" + weekDaysUi.title, "")
                    .orEmpty()
                // No stored date means the notice for this title was never closed, so it stays in
                // the list.
                if (closedDate.isEmpty()) {
                    true
                } else {
                    val closedDateTime = AppDateTime.parseDateTime(closedDate)
                    val weekDaysCheckDateTime = AppDateTime.parseDateTime(weekDaysUi.dateUpdate)
                    // The stored date is the dateUpdate saved on close. If the notice was closed
                    // with a dateUpdate on some day, a later list with the same day gives not-less
                    // and stays hidden. A dateUpdate on the following day passes and shows it
                    // again.
                    closedDateTime.toLocalDate() < weekDaysCheckDateTime.toLocalDate()
                }
            }

            // The banner appears only if at least one notice survived the filter.
            getBinding().weekDays.isVisible = activeClubsList.isNotEmpty()
            // The pop-up receives the whole weekDaysList under KEY_DATA.
            getBinding().weekDays.setOnClickListener {
                WeekDaysPopUpDialog().apply {
                    arguments = bundleOf("KEY_DATA" to WeekDaysPopUpDataUi(weekDaysList))
                }.show(childFragmentManager, "ClubWeekDaysPopUp")
            }
            // Closing stores each shown notice's dateUpdate under its title key. The filter above
            // then hides those notices until their dateUpdate moves to a later day.
            getBinding().weekDaysClose.setOnClickListener {
                activeClubsList.forEach { weekDaysUi ->
                    requireContext()
                        .getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
                        .edit()
                        .putString("CLUB_WEEKDAYS_CLOSED_" + weekDaysUi.title, weekDaysUi.dateUpdate)
                        .apply()
                }
                // Hidden at once, without waiting for the next weekDaysUi emission.
                getBinding().weekDays.isVisible = false
            }
        }
        // The chips need a finished load, a non-empty tag list and at least one training. The
        // comparison lambda reruns this only when isLoading, isWelbeLiaChipSelected,
        // areTagsListEmpty or trainings change.
        bindDiff(
            { it },
            { s ->
                getBinding().filterChips.isVisible =
                    !s.isLoading && !s.areTagsListEmpty && s.trainings.isNotEmpty()
                // The separator is hidden while loading, when there are no trainings, or when
                // isWelbeLiaChipSelected is true.
                getBinding().separatorView.isVisible =
                    !(s.isLoading || s.trainings.isEmpty() || s.isWelbeLiaChipSelected)
            },
            { oldState, newState ->
                newState?.isLoading != oldState?.isLoading ||
                    newState?.isWelbeLiaChipSelected != oldState?.isWelbeLiaChipSelected ||
                    newState?.areTagsListEmpty != oldState?.areTagsListEmpty ||
                    newState?.trainings != oldState?.trainings
            }
        )
        // Fires when either the date or the filtered list changes. The scroll to position 0, the
        // header row, runs in submitList's commit callback, so each new day or filter result
        // starts at the top.
        bindAll(
            ViewStateRenderer.Builder.combine(ScheduleState::selectedDate, ScheduleState::filteredTrainings)
        ) { state ->
            trainingsAdapter.submitList(state.filteredTrainings) {
                if (state.filteredTrainings.isNotEmpty()) {
                    getBinding().scheduleRecycler.scrollToPosition(0)
                }
            }
        }
        // notifyDataSetChanged makes the header redraw with the new objective.
        bind(ScheduleState::dorteNia) { s ->
            objectiveAdapter.objective = s
            objectiveAdapter.notifyDataSetChanged()
        }
        // Removing before adding keeps a single divider instance. An empty list removes every
        // decoration on the recycler, not just the divider.
        bind(ScheduleState::filteredTrainings) { filteredTrainings ->
            if (filteredTrainings.isNotEmpty()) {
                getBinding().scheduleRecycler.removeItemDecoration(dividerDecoration)
                getBinding().scheduleRecycler.addItemDecoration(dividerDecoration)
            } else {
                val scheduleRecycler = getBinding().scheduleRecycler
                while (scheduleRecycler.itemDecorationCount > 0) {
                    scheduleRecycler.removeItemDecorationAt(0)
                }
            }
        }
        // Decides the empty views, the toolbar shimmer and the header's visibility. The comparison
        // lambda reruns it only when isWelbeLiaChipSelected, isLoading or filteredTrainings
        // change.
        bindDiff(
            { it },
            { state ->
                val isEmpty = state.filteredTrainings.isEmpty()
                val isLoading = state.isLoading
                // The objective header shows only after loading and while isWelbeLiaChipSelected
                // is true.
                val showTrainingsEmpty = !isLoading && state.isWelbeLiaChipSelected
                // The toolbar shimmer replaces the title only while loading with no clubs
                // selected. With clubs selected, the title stays visible during loading.
                getBinding().shimmerToolbar.isVisible = isLoading && state.selectedClubs.isEmpty()
                getBinding().titleText.isVisible = !isLoading || !state.selectedClubs.isEmpty()
                getBinding().scheduleView.isVisible = !isLoading
                objectiveAdapter.visible = showTrainingsEmpty
                objectiveAdapter.notifyDataSetChanged()
                getBinding().emptyContentScrollView.isVisible = isEmpty
                val scheduleViewModel = getStatefulViewModel()
                // Filters count only on the main schedule. On other parent screens the
                // filtered-empty case is never requested.
                val hasFiltersApplied = state.isAnyFilterApplied && navArgs.scheduleParams.isMainSchedule
                // The view model gets the empty views and the recycler. It returns which
                // EmptyFilterState applies, and that state picks the texts below.
                val emptyState = scheduleViewModel.updateEmptyState(
                    state.isLoading,
                    isEmpty,
                    hasFiltersApplied,
                    getBinding().emptyContentView,
                    getBinding().emptyObjectivesView,
                    getBinding().scheduleRecycler,
                    getBinding().emptyFilteredContentView,
                    null
                )
                if (isEmpty) {
                    // Sent on every run of this binding where filteredTrainings is empty, whatever
                    // isLoading is.
                    analyticsSender.send("NoAvailableTrainings")
                }

                // Branches by EmptyFilterState
                when (emptyState) {
                    // Any other state, or a null result, leaves the texts of both empty views
                    // unchanged.
                    EmptyFilterState.NO_ITEMS_WITH_SELECTED_OBJECTIVE -> {
                        getBinding().emptyContentView.titleRes = StringIds.user_objective_empty_filter_title
                        getBinding().emptyContentView.descriptionRes = StringIds.schedule_user_objective_empty_filter_description
                    }

                    EmptyFilterState.EMPTY_DATA -> {
                        getBinding().emptyContentView.titleRes = StringIds.schedule_nothing_title
                        getBinding().emptyContentView.descriptionRes = StringIds.schedule_nothing_description
                    }

                    // Only this branch writes to emptyFilteredContentView, the view whose action
                    // button calls filtersReset.
                    EmptyFilterState.EMPTY_FILTER_DATA -> {
                        getBinding().emptyFilteredContentView.title = StringIds.schedule_filtered_content_empty_title
                        getBinding().emptyFilteredContentView.description = StringIds.schedule_filtered_content_empty_description
                    }

                    else -> Unit
                }
            },
            { oldState, newState ->
                newState?.isWelbeLiaChipSelected != oldState?.isWelbeLiaChipSelected ||
                    newState?.isLoading != oldState?.isLoading ||
                    newState?.filteredTrainings != oldState?.filteredTrainings
            }
        )
        // The title follows the club selection. For example, clubs Beta, Alpha and Gamma give
        // schedule_clubs_title with "Alpha", the alphabetically first name, and 2 for the
        // remaining clubs. One club shows its name, none shows schedule_title. minBy is reached
        // only with two or more clubs, so it never sees an empty list.
        bind(ScheduleState::selectedClubs) { selectedClubs ->
            if (navArgs.scheduleParams.fromScreen != ScheduleParentScreen.CLUB_DETAILS) {
                val text = when {
                    selectedClubs.isEmpty() -> getString(StringIds.schedule_title)
                    selectedClubs.size == 1 -> selectedClubs.first().name
                    else -> {
                        val first = selectedClubs.minBy { it.name }
                        val firstName = first.name
                        getString(
                            StringIds.schedule_clubs_title,
                            firstName,
                            selectedClubs.size - 1
                        )
                    }
                }
                getBinding().titleText.text = text
            }
            // The arrow at the end of the title marks it as clickable and is set only for an
            // editable schedule. The title text itself is left alone on the club-details screen.
            getBinding().titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (navArgs.scheduleParams.isEditable) {
                    AppCompatResources.getDrawable(
                        requireContext(),
                        DrawableIds.ic_arrow_down_16x16
                    )
                } else {
                    null
                },
                null
            )
        }
        // The small applied-filters mark shows only on the main schedule, after loading, with a
        // filter applied.
        bindAll(
            ViewStateRenderer.Builder.combine(ScheduleState::isAnyFilterApplied, ScheduleState::isLoading)
        ) { state ->
            getBinding().filtersAppliedIndicatorImg.isVisible =
                navArgs.scheduleParams.isMainSchedule && !state.isLoading && state.isAnyFilterApplied
        }
        // The error view shows only after loading and when an error is present. showError is
        // called on every change, even with a null error.
        bindAll(
            ViewStateRenderer.Builder.combine(ScheduleState::error, ScheduleState::isLoading)
        ) { state ->
            val error = state.error
            getBinding().errorView.isVisible = !state.isLoading && error != null
            getBinding().errorView.showError(
                StringIds.error_dialog_common_title,
                error
            )
        }
    }.build()

    /**
     * Unlike onPaymentFinished, every cancellation increments the review counter.
     */
    override fun onPaymentCancelled() {
        updateReviewCounter()
    }

    /**
     * The base observation runs first. The chip row's own state stream is observed only on the
     * main schedule, where the chips live, and only with a non-null view model.
     */
    override fun observeViewModel(
        stateRenderer: ViewStateRenderer<ScheduleState>?,
        viewModel: ScheduleViewModel?
    ) {
        super.observeViewModel(stateRenderer, viewModel)
        viewModel ?: return
        if (navArgs.scheduleParams.isMainSchedule) {
            // Each redraw replaces all chips, and a tap on a chip goes back to onFilterChipClick.
            viewModel.observeState().observe(viewLifecycleOwner) { filterChips ->
                getBinding().filterChips.setChips(filterChips.filters) { chip ->
                    viewModel.onFilterChipClick(chip)
                }
            }
        }
    }

    /**
     * Routes one-off view model events. Types not listed here fall through to handleCommonEvent.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ScheduleDatesRecalculatedEvent -> event.selectedDate?.let(
                getBinding().scheduleView::setDayOfWeek
            )

            is TrainingReservedEvent -> {
                // Both successful booking and cancellation ask the home screen to refresh banners,
                // planned activities and the starter package. These refresh requests are sent even
                // when the event carries no training.
                handleHomeActions(arrayOf(
                    HomeActionType.UPDATE_BANNERS,
                    HomeActionType.UPDATE_PLANNED_ACTIVITIES,
                    HomeActionType.UPDATE_STARTER_PACKAGE
                ))
                val training = event.training
                // Without a training, the event only triggers the home refresh above.
                if (training != null) {
                    getStatefulViewModel().onTrainingUpdated(training)
                    // A PAYMENT result closes the confirmation sheet and opens the payment sheet
                    // next. Any other action shows the success message and counts toward a review.
                    val needShowPaymentSheet =
                        event.actionType == ReserveTrainingActionUi.PAYMENT
                    if (needShowPaymentSheet) {
                        lifecycleScope.launch {
                            dismissConfirmationSheet()
                        }
                    }
                    // With calendar sync, the follow-up is passed as the request's trailing
                    // lambda, so calendarHelper decides when it runs. Without sync, the same
                    // follow-up runs directly in the branches below.
                    if (event.shouldSynchronizeWithCalendar) {
                        calendarHelper.request(
                            CalendarTrainingUi(
                                training.trainingId,
                                training.name,
                                AppDateTime.parseToEpochMillis(training.startDate),
                                AppDateTime.parseToEpochMillis(training.endDate),
                                training.club.name,
                                training.trainer.firstName,
                                training.trainer.lastName,
                                training.onlineRefs
                            ),
                            CalendarTrainingAction.ADD_TO_CALENDAR
                        ) {
                            if (needShowPaymentSheet) {
                                showPaymentSheet(
                                    trainingId = training.trainingId,
                                    fromPreviewSheet = true
                                )
                            } else {
                                showIconMessage(
                                    getString(StringIds.schedule_register_on_training_success),
                                    DrawableIds.ic_check_appointment,
                                    isStandalone
                                )
                                updateReviewCounter()
                            }
                        }
                    } else if (needShowPaymentSheet) {
                        showPaymentSheet(
                            trainingId = training.trainingId,
                            fromPreviewSheet = true
                        )
                    } else {
                        showIconMessage(
                            getString(StringIds.schedule_register_on_training_success),
                            DrawableIds.ic_check_appointment,
                            isStandalone
                        )
                        updateReviewCounter()
                    }
                }
            }

            is TrainingCancelledEvent -> {
                // Cancellation mirrors the reserve path, but its calendar request removes the
                // entry and has no follow-up.
                handleHomeActions(arrayOf(
                    HomeActionType.UPDATE_BANNERS,
                    HomeActionType.UPDATE_PLANNED_ACTIVITIES,
                    HomeActionType.UPDATE_STARTER_PACKAGE
                ))
                val training = event.training
                if (training != null) {
                    getStatefulViewModel().onTrainingUpdated(training)
                    if (event.shouldSynchronizeWithCalendar) {
                        calendarHelper.request(
                            CalendarTrainingUi(
                                training.trainingId,
                                training.name,
                                AppDateTime.parseToEpochMillis(training.startDate),
                                AppDateTime.parseToEpochMillis(training.endDate),
                                training.club.name,
                                training.trainer.firstName,
                                training.trainer.lastName,
                                training.onlineRefs
                            ),
                            CalendarTrainingAction.REMOVE_FROM_CALENDAR
                        )
                    }
                }
            }

            is ErrorEnrollInTrainingEvent -> {
                // Invalid age gives one of two texts depending on hasLinkedAccounts. A
                // NoInternetException gives the internet text. Any other error uses its own
                // message, or the generic text when that message is null.
                val error = event.error
                val isInvalidAge = error is InvalidAgeException
                val errorMessage = when {
                    isInvalidAge && event.hasLinkedAccounts ->
                        getString(StringIds.schedule_invalid_age_error_with_linked_accounts)

                    isInvalidAge && !event.hasLinkedAccounts ->
                        getString(StringIds.schedule_invalid_age_error)

                    error is NoInternetException ->
                        getString(StringIds.common_internet_error)

                    else ->
                        error.message ?: getString(StringIds.common_something_went_wrong)
                }
                (confirmationSheet?.requireBinding() as? BottomSheetTrainingConfirmationBinding)?.confirmationButton?.setLoading(false)
                // Copied into a local val because Kotlin does not smart-cast a mutable property;
                // the null check then holds for the call below.
                val confirmationSheet = confirmationSheet
                // Puts the event's training back into state so the card stops showing the pending
                // request.
                getStatefulViewModel().onTrainingUpdated(event.training)
                // With the sheet open, the error appears inside it. Otherwise it appears as an
                // error snackbar on the screen.
                if (confirmationSheet != null) {
                    confirmationSheet.showSheetSnackbar(errorMessage, ToastType.ErrorSnackbarStyle)
                } else {
                    showSnackbar(
                        errorMessage,
                        isStandalone,
                        style = ToastType.ErrorSnackbarStyle
                    )
                }
            }

            UnknownErrorEvent -> {
                showSnackbar(
                    getString(StringIds.common_something_went_wrong),
                    isStandalone,
                    style = ToastType.ErrorSnackbarStyle
                )
            }

            is ShowScheduleOnboardEvent -> {
                // The onboarding view becomes visible even for an empty page list. Only a
                // non-empty list sets pages, the listener and the current page.
                val onboardingView = getBinding().onboardingView
                val pages = event.pages
                onboardingView.visibility = View.VISIBLE
                if (pages.isNotEmpty()) {
                    onboardingView.pages = pages
                    onboardingView.listener = this
                    // Called directly so the bottom navigation hides while onboarding is on
                    // screen.
                    onSkipVisibilityChanged(true)
                    val stepIndex = onboardingView.currentStep
                    // The page is shown only if currentStep is a valid index into the new list; an
                    // out-of-range step shows nothing.
                    if (stepIndex >= 0 && stepIndex < pages.size) {
                        onboardingView.showPage(pages[stepIndex])
                    }
                }
            }

            is DateSelectedEvent -> {
                val selectedDate = event.selectedDate
                // Built without zero padding, so a single-digit day or month is written with one
                // digit.
                val date = "${selectedDate.day}.${selectedDate.month}.${selectedDate.year}"
                analyticsSender.send(
                    "DatePicked",
                    "date" to date
                )
            }

            is CallToSupportClickedEvent -> {
                val phone = event.phone
                // A blank phone number shows an error toast instead of opening the dialer.
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                if (!phone.isBlank()) {
                    try {
                        requireContext().startActivity(
                            Intent(Intent.ACTION_DIAL)
                                .setData(Uri.parse("tel:" + phone))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can open the dialer, so the tap does nothing.
                    }
                } else {
                    showToast(
                        getString(StringIds.common_something_went_wrong),
                        ToastType.ErrorSnackbarStyle
                    )
                }
            }

            // Passes false instead of isStandalone, so this message uses the same flag on every
            // parent screen.
            ShowRescheduleSuccessMarker -> {
                showSnackbar(
                    getString(StringIds.schedule_training_rescheduled),
                    false,
                    style = ToastType.SuccessSnackbarStyle
                )
            }

            is PushServiceEvent -> {
                // A null error means the request succeeded. The matching card's isEventPush is set
                // in place in the adapter's current list, then redrawn. The return ends
                // handleEvent, since nothing follows the when.
                var errorMessage = event.error
                if (errorMessage == null) {
                    if (event.isSubscribe) {
                        trainingsAdapter.currentList
                            .firstOrNull { it.docId == event.docId }
                            ?.isEventPush = true
                        trainingsAdapter.notifyDataSetChanged()
                        showIconMessage(
                            getString(StringIds.common_subscribed),
                            DrawableIds.ic_check_appointment,
                            true
                        )
                        return
                    }
                    trainingsAdapter.currentList
                        .firstOrNull { it.docId == event.docId }
                        ?.isEventPush = false
                    trainingsAdapter.notifyDataSetChanged()
                    showToast(
                        getString(StringIds.common_unsubscribed),
                        ToastType.NeutralSnackbarStyle
                    )
                    return
                }
                // On failure the list is redrawn unchanged. An empty message becomes the generic
                // text, while a non-empty one is shown as given.
                trainingsAdapter.notifyDataSetChanged()
                if (errorMessage.isEmpty()) {
                    errorMessage = getString(StringIds.common_something_went_wrong)
                }
                showToast(errorMessage, ToastType.ErrorSnackbarStyle)
            }

            is OpenDetailsTrainingEvent -> {
                // Details opened from this event always get SCHEDULE_BY_PUSH_NOTIFICATION as their
                // parent screen.
                findNavController().navigateSafe(
                    ToScheduleDetails(
                        event.training,
                        ScheduleParentScreen.SCHEDULE_BY_PUSH_NOTIFICATION
                    ),
                    null
                )
            }

            is OpenClubsSelectionEvent -> MivaDexDialog().apply {
                // The dialog's warning flag is true when trainers or services are selected in the
                // current state.
                arguments = bundleOf("mivaDexShowWarningOnApplyKey" to viewModel.state.hasSelectedTrainersOrServices())
            }.show(childFragmentManager, "mivaDexDialog")

            else -> handleCommonEvent(event, null)
        }
    }

    /**
     * Does nothing when state has no filters yet. The chosen trainers and services travel with
     * them, and the filters screen answers under SCHEDULE_FILTERS_RESULT_KEY.
     */
    private fun openFilters() {
        val navController = findNavController()
        val filters = getStatefulViewModel().currentState.filters ?: return
        val trainerFilters = getStatefulViewModel().currentState.selectedTrainersData
        val directionFilters = getStatefulViewModel().currentState.selectedServicesData
        val params = ScheduleFiltersParams(filters, trainerFilters, directionFilters)
        navController.navigateSafe(ScheduleFiltersNavAction(params), null)
    }

    /**
     * dismissAllowingStateLoss does not throw after the state is saved. Clearing the field makes
     * the next paid booking create a fresh sheet.
     */
    private fun dismissConfirmationSheet() {
        confirmationSheet?.dismissAllowingStateLoss()
        confirmationSheet = null
    }

    // The sheet shows its own payment errors; the schedule has nothing to change.
    override fun onPaymentError() = Unit

    /**
     * Shows the same success message as a booking without payment, but does not touch the review
     * counter.
     */
    fun onPaymentCompleted() {
        showIconMessage(
            getString(StringIds.schedule_register_on_training_success),
            DrawableIds.ic_check_appointment,
            isStandalone
        )
    }

    /**
     * Opens the payment sheet for one GROUP service. fromPreviewSheet is true after a booking from
     * the confirmation flow and false for a card's own pay button, and is passed as
     * shouldBottomSheetDismissedInvokedKey.
     */
    private fun showPaymentSheet(
        trainingId: String,
        fromPreviewSheet: Boolean
    ) {
        val paymentServices = arrayOf(PaymentServiceInfoParams(trainingId, PaymentServiceType.GROUP))
        val paymentSheet = PaymentServicesBottomSheet()
        paymentSheet.arguments = bundleOf(
            "services" to paymentServices,
            "shouldBottomSheetDismissedInvokedKey" to fromPreviewSheet
        )
        paymentSheet.show(childFragmentManager, null)
    }

    /**
     * Only LannoVelWithSelectionUi entries count. Their names are split by hasAccess for the
     * "FilterByClubsSelected" event, then the same entries become the new club selection.
     */
    override fun onClubsChanged(clubs: ArrayList<ClubItem>) {
        val changes = clubs.filterIsInstance<LannoVelWithSelectionUi>()
        val availableClubs = changes.filter { it.hasAccess }.map { it.name }
        val unavailableClubs = changes.filter { !it.hasAccess }.map { it.name }
        analyticsSender.send(
            "FilterByClubsSelected",
            "available_clubs" to availableClubs,
            "unavailable_clubs" to unavailableClubs
        )

        with(getStatefulViewModel()) {
            val selectedClubs = changes.map { club ->
                ClubDataUi(
                    id = club.id,
                    name = club.name,
                    phone = club.phone,
                    hasAccess = club.hasAccess
                )
            }
            // FilterListUpdate is applied as a function to the current state with the new club
            // list, and the result is cast back to ScheduleState. loadSchedule follows this
            // update.
            updateState { FilterListUpdate(ArrayList(selectedClubs), 0)(it) as ScheduleState }
            loadSchedule()
        }
    }

    /**
     * A card's own pay button skips the confirmation sheet and opens payment directly.
     */
    override fun onPaymentClick(training: SelroToUi) {
        showPaymentSheet(
            trainingId = training.trainingId,
            fromPreviewSheet = false
        )
    }

    /**
     * Only drops the reference. A later paid booking then creates a new confirmation sheet.
     */
    override fun onCancelTraining(training: SelroToUi) {
        confirmationSheet = null
    }

    /**
     * Closing the sheet is launched before super.onDetach, so the fragment does not keep a
     * confirmation sheet after it leaves its host.
     */
    override fun onDetach() {
        lifecycleScope.launch {
            dismissConfirmationSheet()
        }
        super.onDetach()
    }

    /**
     * True for the push-notification and tab parent screens. It drives the back icon and the
     * bottom navigation.
     */
    private fun isBackIconHidden() = navArgs.scheduleParams.fromScreen == ScheduleParentScreen.SCHEDULE_BY_PUSH_NOTIFICATION ||
        navArgs.scheduleParams.fromScreen == ScheduleParentScreen.SCHEDULE_TAB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the base setup, from the same parent-screen value that bindViews reads.
        isStandalone = navArgs.scheduleParams.fromScreen != ScheduleParentScreen.SCHEDULE_TAB
    }

    /**
     * A priced training goes through the confirmation sheet, created only when none is held, and
     * its button then calls onEnrollClick. A training without a price is marked as enrolling and
     * reserved at once, like onEnrollClick but without a sheet button to update.
     */
    override fun onBookClick(training: SelroToUi) {
        analyticsSender.send("TapToBookSelroTo")
        if (training.hasPrice) {
            if (confirmationSheet == null) {
                confirmationSheet = TrainingConfirmationSheet().apply {
                    arguments = bundleOf(
                        "trainingDataKey" to training
                    )
                }
            }
            confirmationSheet?.showDialog(childFragmentManager)
        } else {
            getStatefulViewModel().onTrainingUpdated(
                training.copy(
                    isEnrollmentInProgress = true
                )
            )

            val scheduleViewModel = getStatefulViewModel()
            scheduleViewModel.viewModelScope.launch {
                scheduleViewModel.reserveTraining(training)
            }
        }
    }

    /**
     * While the onboarding skip control is visible, the bottom navigation is hidden even on
     * screens that normally show it.
     */
    override fun onSkipVisibilityChanged(isVisible: Boolean) {
        bottomNavigationHost()?.setBottomNavigationVisible(isBackIconHidden() && !isVisible)
    }

    /**
     * A dismissed sheet reloads the schedule so cards reflect any change made inside it.
     */
    override fun onDismissed() {
        getStatefulViewModel().loadSchedule()
    }

    override fun onCancelEnrollClick(training: SelroToUi) {
        val scheduleViewModel = getStatefulViewModel()
        val club = training.club
        // A training counts as free when its status is FREE or its price is exactly 0.0. The flag
        // is passed into the params and decides whether FreeTrainingCancelEvent is tracked.
        val isFree = training.paymentStatus == PaymentStatusType.FREE || training.price == 0.0
        val cancellationParams = TrainingCancellationParams(
            scheduleViewModel.generatedId,
            TrainingCancellationParentScreen.SCHEDULE,
            training.trainingId,
            club.id,
            club.name,
            training.name,
            training.trainer.uid,
            training.service.uid,
            club.phone,
            training.hasPrice,
            training.canCancel,
            isFree,
            ActivityTrainingType.GROUP,
            false,
            training.conditionsCancel
        )

        with(scheduleViewModel) {
            if (isFree) {
                analyticsSender.track(
                    FreeTrainingCancelEvent("schedule_main_screen")
                )
            }

            // The cancellation flow is not opened here. Whatever event
            // trainingCancellationEntryPoint resolves is posted through the view model and comes
            // back through handleEvent.
            postEvent(
                trainingCancellationEntryPoint.resolve(cancellationParams)
            )
        }
    }

    /**
     * Only banners are refreshed on the home side, then the schedule reloads to show the paid
     * state.
     */
    override fun onPaymentSuccess(paidServices: ArrayList<*>) {
        handleHomeActions(HomeActionType.UPDATE_BANNERS)
        getStatefulViewModel().loadSchedule()
    }

    /**
     * Adds one to REVIEW_TRAIN_GROUP_COUNTER, which starts at 0, so the first call stores 1. It
     * then asks the activity for a review when the host is MainActivity; any other host skips that
     * request.
     */
    private fun updateReviewCounter() {
        val sharedPreferences = requireContext().getSharedPreferences(
            "WCL_SETTINGS",
            Context.MODE_PRIVATE
        )
        if (sharedPreferences != null) {
            val actualTrainingsCount = sharedPreferences.getInt("REVIEW_TRAIN_GROUP_COUNTER", 0) + 1
            sharedPreferences.edit()
                .putInt("REVIEW_TRAIN_GROUP_COUNTER", actualTrainingsCount)
                ?.apply()
        }
        (activity as? MainActivity)?.requestReviewIfNeeded()
    }

    /**
     * Any action other than ADD_TO_CALENDAR removes the entry. Both run in lifecycleScope, so they
     * are cancelled when the fragment is destroyed.
     */
    override fun onPermissionsGranted(
        training: CalendarTrainingUi,
        action: CalendarTrainingAction
    ) {
        if (action == CalendarTrainingAction.ADD_TO_CALENDAR) {
            lifecycleScope.launch {
                addTrainingToCalendar(training, this@ScheduleFragment)
            }
        } else {
            lifecycleScope.launch {
                removeTrainingFromCalendar(training, this@ScheduleFragment)
            }
        }
    }

    /**
     * The first call creates the view model through the factory; later calls return the same
     * instance.
     */
    override fun getStatefulViewModel(): ScheduleViewModel = viewModel
}
