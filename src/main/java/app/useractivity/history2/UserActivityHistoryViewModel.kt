/*
 * Keeps the activity-history screen's state and builds its paged list. Each reload reads the
 * selected filters and date period from state and turns them into query filters. It then starts a
 * Pager whose pages are mapped to UI models, run through day and month separator flows, and
 * written into pagingFlow. Reloads happen on construction, on stop, when filters or a date period
 * are applied, and on self-activity change events from the app event source. Each reload cancels
 * the previous collection job. The screen calls in to open the filters screen and to report load
 * states, and it is shown an added-activity message when a change came from this id.
 */
package app.useractivity.history2

import analytics.events.ActivityHistoryDateSelectedEvent
import analytics.events.ActivityHistoryDateUnselectedEvent
import analytics.events.ActivityHistoryEvent
import analytics.events.ActivityHistoryLoadEvent
import analytics.events.UserScrolledActivityHistoryEvent
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.events5.AppEventSource
import app.events5.observeAppEvents
import app.ids.SequenceSource
import app.objectives.GetUserObjectivesUseCase
import app.paging.UserActivitiesHistoryPagingObservable
import app.routing.NavigationRouter
import selfactivity2.SelfActivityNavigator
import app.useractivity.history.ActivityUiMapper
import app.useractivity2.UserActivityDataSourceImpl as UserActivityDataSource
import app.useractivity2.GetUserActivitiesHistoryWithPaginationContinuation
import flow.collectFirstTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import useractivity3.UserActivitiesHistoryFilters
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import events5.NavigationEvent
import historyscreen.FilterAction
import kotlinx.coroutines.flow.StateFlow
import ru.galvofen.lifestyle.core.presentation.paging.PageLoadingState
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import selfactivity.SelfActivityNavigation
import app.events5.ActivityHistoryFiltersApplied
import app.selfactivity.events.UserSelfActivityChangedAppEvent
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi
import useractivity.UserActivityHistoryItem
import ui.base.StatefulViewModel
import java.time.LocalDate

/**
 * Its two init blocks run in declaration order: the first hands ActivityHistoryEvent to
 * analyticsSender, and the second starts loading and subscribes to app events.
 */
class UserActivityHistoryViewModel(
    private val historyUseCase: UserActivityDataSource,
    internal val getUserObjectivesUseCase: GetUserObjectivesUseCase,
    private val appEvents: AppEventSource,
    private val navigator: SelfActivityNavigator,
    private val analyticsSender: NavigationRouter,
    idGenerator: SequenceSource
) : StatefulViewModel<UserActivityHistoryState>() {

    /**
     * Holds the collection of the current pager, replaced on every reload.
     */
    private var loadJob: Job? = null

    /**
     * Read once from idGenerator and compared with a change event's sourceId to tell whether this
     * screen made the change.
     */
    private val id = idGenerator.get()

    /**
     * Starts empty so collectors have a value before the first page arrives; each reload's pages
     * replace it.
     */
    private val pagingFlow = MutableStateFlow(PagingData.empty<UserActivityHistoryItem>())
    val readableState = pagingFlow.asStateFlow()

    init {
        analyticsSender.addDestinationListener(ActivityHistoryEvent)
    }

    private val pendingEffects = mutableSetOf<UserActivityHistoryItem>()

    override fun createInitialState(): UserActivityHistoryState {
        return UserActivityHistoryState()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Init blocks and property initializers run in declaration order, so this block must stay
     * below pagingFlow, which loadUserActivitiesHistory writes into.
     */
    init {
        // The first load uses whatever createInitialState produced, since no filters or period
        // have been applied yet.
        loadUserActivitiesHistory()

        // Runs in its own coroutine, so the history load above does not wait for the objectives.
        viewModelScope.launch {
            // The user's objectives (the filters' objective chips), as GetUserObjectivesCoroutine loads them.
            getUserObjectives()
        }
        // Only ActivityHistoryFiltersApplied and UserSelfActivityChangedAppEvent are acted on; any
        // other event is ignored.
        observeAppEvents(appEvents = appEvents, observer = {
            if (it is ActivityHistoryFiltersApplied) {
                applyFilters(it.filters)
            } else if (it is UserSelfActivityChangedAppEvent) {
                // A self activity added, edited or deleted: the history reloads; the added-activity
                // message only for an activity added from this screen.
                loadUserActivitiesHistory()
                if (it.sourceId == id && it.operation == UserSelfActivityChangedOperation.ADD) {
                    ActivityAddedMessageAction(this@UserActivityHistoryViewModel).invoke()
                }
            }
        })
    }

    /**
     * Runs on every stop, so the list is rebuilt from the current filters and period.
     */
    override fun onStop() {
        // force full refresh
        loadUserActivitiesHistory()
    }

    /**
     * Passed to the paging source as its callback; each call hands
     * UserScrolledActivityHistoryEvent to analyticsSender.
     */
    private fun onUserActivitiesLoaded() {
        analyticsSender.addDestinationListener(UserScrolledActivityHistoryEvent)
    }

    /**
     * Rebuilds the pager from currentState, so callers must update state before calling it, as
     * applyDateFilter and applyFilters do.
     */
    private fun loadUserActivitiesHistory() {
        val state = currentState
        // A payment filter is sent only when exactly one is selected and it is not the "all"
        // entry; otherwise it is null. For example, a single selection with id CARD gives "card",
        // and two selections give null.
        val paymentType = state.selectedFilters.paymentTypeFilters.singleOrNull()
            ?.takeUnless { it.isAll }?.id?.lowercase()
        // "All" entries are dropped and the rest are lowercased and joined with joinToString's
        // default ", ". For example, RUN and SWIM give "run, swim", and an empty selection gives
        // an empty string.
        val activityTypes = state.selectedFilters.activityTypeFilters.filterNot { it.isAll }
            .map { it.id.lowercase() }.joinToString()
        val objectiveNames = state.selectedFilters.objectiveFilters.filterNot { it.isAll }
            .map { it.id.lowercase() }.joinToString()
        // Trainer and service ids are joined as they are, without dropping "all" entries or
        // lowercasing.
        val filters = UserActivitiesHistoryFilters(
            filterTypes = activityTypes,
            filterObjectives = objectiveNames,
            filterPayment = paymentType,
            filterTrainers = state.selectedFilters.selectedTrainersData.ids.joinToString(),
            filterServices = state.selectedFilters.selectedActivitiesData.ids.joinToString()
        )
        // Cancel the previous collection first so an older pager cannot keep overwriting
        // pagingFlow.
        loadJob?.cancel()
        // With no selected period, the range runs from one year before today up to today.
        val dates = currentState.selectedDatePeriod ?: Pair(LocalDate.now().minusYears(1), LocalDate.now())
        val loader = GetUserActivitiesHistoryWithPaginationContinuation(dates, historyUseCase, filters)
        // The first load is 50 items, later pages are 10, and loading starts 20 items ahead;
        // placeholders are off, and keys start at 0. The paging source gets the same 10.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 20,
                enablePlaceholders = false,
                initialLoadSize = 50
            ),
            initialKey = 0,
            pagingSourceFactory = UserActivitiesHistoryPagingObservable(10, loader, ::onUserActivitiesLoaded)
        )
        // The collectFirstTime step hands ActivityHistoryLoadEvent to analyticsSender; then every
        // item in each PagingData is mapped to its UI model before DaySeparatorFlow wraps the
        // flow.
        val daySeparatorFlow = DaySeparatorFlow(pager
            .flow
            .collectFirstTime { analyticsSender.addDestinationListener(ActivityHistoryLoadEvent) }
            .map { data -> data.map(ActivityUiMapper::toUiModel) })
        // cachedIn keeps the pages in viewModelScope so they can be collected again. Every
        // emission overwrites pagingFlow, and the launched job is kept so the next reload can
        // cancel it.
        loadJob = MonthSeparatorFlow(daySeparatorFlow)
            .cachedIn(viewModelScope)
            .onEach { pagingFlow.value = it }
            .launchIn(viewModelScope)
    }

    fun applyDateFilter(period: Pair<LocalDate, LocalDate>?) {
        // A null period reports the unselected event; otherwise the selected event carries the
        // period.
        val event = if (period == null) ActivityHistoryDateUnselectedEvent else ActivityHistoryDateSelectedEvent(period)
        analyticsSender.addDestinationListener(event)
        // The state is written before the reload, because loadUserActivitiesHistory reads the
        // period from currentState.
        updateState {
            copy(selectedDatePeriod = period)
        }
        loadUserActivitiesHistory()
    }

    /** The filters applied on the filters screen: the history reloads with them. */
    fun applyFilters(filters: SelectedActivityFiltersUi) {
        // Stored first so that the reload below reads these filters.
        updateState {
            copy(selectedFilters = filters)
        }
        loadUserActivitiesHistory()
    }

    /** The history pages, as the screen's adapter takes them. */
    val pagingDataFlow: StateFlow<PagingData<UserActivityHistoryItem>> get() = readableState

    /** The self-activity screen's navigator (its add/edit destination). */
    val activityNavigator: SelfActivityNavigation get() = navigator

    /** This view model's id: the self-activity screen names it as the source of its changes. */
    val screenSource: Int get() = id

    /** The loaded activities that the calendar marks with their objectives' dots (the screen fills it). */
    val objectives: MutableList<UserActivityHistoryItem> = ArrayList()

    fun navigateTo(event: NavigationEvent) = postEvent(event)

    /** The screen's filter changes: the filters (null clears them) or the date period (null clears it). */
    fun process(action: FilterAction) {
        // A null filters value becomes a default SelectedActivityFiltersUi, which then drives the
        // reload.
        when (action) {
            is FilterAction.SaveFilters -> applyFilters(action.filters ?: SelectedActivityFiltersUi())
            is FilterAction.SaveDatePeriodUpdate -> applyDateFilter(action.datePeriod)
        }
    }

    fun onFiltersClick() = submitSelectedFilters()

    /** The list's load state as the screen's loading, error and content views read it. */
    fun onLoadStatesChanged(loadStates: CombinedLoadStates) {
        // Only the refresh state is read, so append or prepend loading and errors leave
        // pageLoadingState unchanged.
        val pageLoadingState = when (loadStates.refresh) {
            is LoadState.Loading -> PageLoadingState.LOADING
            is LoadState.Error -> PageLoadingState.ERROR
            is LoadState.NotLoading -> PageLoadingState.CONTENT
        }
        updateState { copy(pageLoadingState = pageLoadingState) }
    }

    fun submitSelectedFilters() {
        val filters = currentState.selectedFilters
        // When the state has no objectives, null is passed on to the filters direction.
        val objectives = currentState.objectives?.toTypedArray()
        // Opens the filters screen with the current filter selection and objectives.
        postNavigation(UserActivityHistoryFiltersDirection(filters, objectives), false)
    }
}
