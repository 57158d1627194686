/*
 * Holds the state of the schedule screen and turns user actions and outside events into schedule
 * loads and state updates. A full load (loadSchedule) first reads the city code and two flags,
 * then requests the schedule for the clubs, trainers and services kept in state, and maps each
 * successful result into trainings, clubs, filter chips and objectives. Lighter changes, such as a
 * new date or chip, go through reloadSchedule, which only starts the filtering coroutine. Calendar
 * and chip filter behaviour come from the injected ScheduleCalendarImpl and
 * ScheduleFilterViewModel, and many actions live in separate action and coroutine classes that
 * receive this view model and work on its shared state.
 */
package ru.galvofen.lifestyle.presentation.schedule

import analytics.AnalyticsSender
import events5.ViewState
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import ui.base.StatefulViewModel
import app.events6.CancelSelroToSuccessEvent
import cancellation.TrainingCancellationNavigator
import app.schedule.week.ClubIdRequest
import common.R
import app.schedule.EventServiceUseCase
import app.schedule.ObjectiveOnboardingShownReader
import linkedaccount.ObserveLinkedAccountsUseCase
import app.objectives.ObserveActualWelbeLiaUseCase
import app.navigation2.GlobalNavigationEvent
import schedule.ObserveAppEventsCoroutine
import schedule.ReserveTrainingAction
import schedule.SubscribeEventAction
import schedule.UnsubscribeEventAction
import schedule.SelectClubOnboardingShownAction
import schedule.ObjectiveOnboardingShownAction
import schedule.DateSelectedEvent
import schedule.ScheduleFlagSetUpdate
import schedule.ScheduleDatesRecalculatedEvent
import schedule.OpenClubsSelectionEvent
import app.schedule2.ScheduleDate
import app.resources3.ResourceIds
import androidx.navigation.ActionOnlyNavDirections
import ru.galvofen.lifestyle.ui.view.ChipData
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import app.ids.SequenceSource
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapping.toSelroToUi
import app.navigation2.GlobalNavigation
import app.schedule.SelectClubOnboardingShownReader
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePartDayFilter
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentTypeFilter
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import app.schedule2.TrainerUid
import app.schedule.GetScheduleUseCase
import app.schedule.GetScheduleParams
import app.schedule.ObjectiveOnboardingShownUpdater
import app.schedule.ScheduleCalendar
import app.schedule.ScheduleCalendarImpl
import app.schedule.SelectClubOnboardingShownUpdater
import schedule.AppEventHandler
import schedule.FilterTrainingsCoroutine
import schedule.LoadClubsCoroutine
import schedule.ObserveLinkedAccountsCoroutine
import schedule.ObserveWelbeLiaCoroutine
import schedule.OpenDetailsTrainingEvent
import schedule.ScheduleState
import schedule.TrainingCancelledEvent
import schedule.UpdateScheduleFlags
import service.ServiceId
import app.analytics.events.SelroToCancelledEvent
import trainingmappers.toSelroToUi
import app.schedule.GetCalendarSyncEnabledUseCase
import catalog.GetSelectedCityUseCase
import app.schedule.ReserveSelroToUseCase
import app.club.GetClubsUseCase

/**
 * ViewModel экрана расписания.
 *
 * Загружает расписание с учётом выбранных фильтров и хранит состояние для UI.
 * Делегирует логику календаря [ScheduleCalendar] и фильтрации [ScheduleFilter].
 *
 * @property scheduleRepository Репозиторий расписания.
 * @property resources Ресурсы приложения (для локализации).
 * @property appEvents Шина глобальных событий приложения.
 * @property globalNavigation Глобальная навигация.
 * @property analyticsSender Интерфейс отправки аналитики.
 * @param idGenerator Генератор ID.
 * @param filterController Контроллер выбранных фильтров.
 * @param scheduleDelegate Делегат управления календарем.
 */
class ScheduleViewModel(
    private val params: ScheduleParamsUi,
    internal val subscriptionUseCase: GetSelectedCityUseCase,
    private val scheduleRepository: GetScheduleUseCase,
    internal val trainingRepository: GetClubsUseCase,
    internal val trainerRepository: ReserveSelroToUseCase,
    private val eligibilityChecker: ObjectiveOnboardingShownReader,
    internal val filterState: ObjectiveOnboardingShownUpdater,
    internal val featureFlags: ObserveActualWelbeLiaUseCase,
    internal val stateFlow3: ObserveLinkedAccountsUseCase,
    internal val cacheRepository: SelectClubOnboardingShownUpdater,
    private val userProfileUseCase: SelectClubOnboardingShownReader,
    internal val cancellationCheck: GetCalendarSyncEnabledUseCase,
    internal val dateFormatter: EventServiceUseCase,
    private val resources: Resources,
    private val appEvents: AppEventSource,
    private val globalNavigation: GlobalNavigation,
    internal val trainingCancellationEntryPoint: TrainingCancellationNavigator,
    idGenerator: SequenceSource,
    filterController: ScheduleFilterViewModel,
    scheduleDelegate: ScheduleCalendarImpl,
    internal val analyticsSender: AnalyticsSender
) : StatefulViewModel<ScheduleState>(), ScheduleFilter by filterController, ScheduleCalendar by scheduleDelegate {

    /**
     * Taken once when the view model is built, so it stays fixed for the lifetime of this
     * instance.
     */
    val generatedId = idGenerator.get()

    /**
     * All subscriptions below run in viewModelScope, so they are cancelled together when the view
     * model is cleared.
     */
    init {
        // Слушаем общие события
        val onAppEvent = ObserveAppEventsCoroutine(viewModel = this)
        // Each app event is passed to the ObserveAppEventsCoroutine handler in the order the flow
        // delivers it.
        appEvents.flow
            .onEach { onAppEvent(it) }
            .launchIn(viewModelScope)

        // Слушаем навигационные (табы) события
        val onMainTabEvent = AppEventHandler(viewModel = this)
        // Only schedule-tab events reach the handler. Other navigation events on this flow are ignored
        // here.
        globalNavigation.getEvents()
            .filterIsInstance<GlobalNavigationEvent.ScheduleEvent>()
            .onEach { onMainTabEvent(it) }
            .launchIn(viewModelScope)

        // Both observers are started once, at construction, and are not restarted by later loads.
        viewModelScope.launch(block = ObserveWelbeLiaCoroutine(viewModel = this))
        viewModelScope.launch(block = ObserveLinkedAccountsCoroutine(viewModel = this))
    }

    /**
     * The arguments are positional and must match the ScheduleState constructor order. The club
     * list holds zero or one club, depending on whether params.clubData is null, and the start
     * date comes from the calendar delegate.
     */
    override fun createInitialState(): ScheduleState {
        return ScheduleState(
            false,
            emptyList(),
            emptyList(),
            listOfNotNull(params.clubData),
            currentDate,
            false,
            1,
            false,
            false,
            null,
            false,
            null,
            FilterIdsWithNamesPair(
                ids = listOfNotNull(params.subtitle), // the trainer's id, as the trainer screens pass it
                names = emptyList()
            ),
            FilterIdsWithNamesPair(
                ids = listOfNotNull(params.serviceId),
                names = emptyList()
            ),
            emptyList(),
            false,
            null,
            emptyList()
        )
    }

    /**
     * Gives the base class the same sender that this class uses directly.
     */
    override fun getAnalytics(): AnalyticsSender = analyticsSender

    /**
     * Starts the same full load as loadSchedule, including the loading flag and the follow-up
     * filtering.
     */
    override fun onStop() {
        loadSchedule()
    }

    /**
     * This method only launches the filtering coroutine and does not request the schedule again.
     * Each call starts a new coroutine and does not cancel the ones started earlier.
     */
    fun reloadSchedule() {
        viewModelScope.launch(block = FilterTrainingsCoroutine(viewModel = this))
    }

    /**
     * The three values are read one after another and then written in a single UpdateScheduleFlags
     * update. loadSchedule awaits this method before it reads state to build its request.
     */
    private suspend fun loadInitialData() {
        // Без данных о городе используется код 1
        val selectedCityCode = subscriptionUseCase.runSuspended(Unit)?.code ?: 1
        val isRegistered = userProfileUseCase(Unit)
        val isElite = eligibilityChecker(Unit)
        updateState(
            UpdateScheduleFlags(
                selectedCityId = selectedCityCode,
                isRegistered = isRegistered,
                isElite = isElite
            )
        )
    }

    /**
     * A null event.training gives a null selroTo, and both the analytics event and the emitted
     * event are still sent with it. The calendar-sync setting is read at the moment of emitting.
     */
    suspend fun onTrainingCancelled(event: CancelSelroToSuccessEvent) {
        val selroTo = event.training?.toSelroToUi()
        analyticsSender.send(SelroToCancelledEvent(selroTo))
        eventBus.emit(
            event = TrainingCancelledEvent(
                training = selroTo,
                shouldSynchronizeWithCalendar = cancellationCheck(Unit)
            )
        )
    }

    /**
     * Flow: set isLoading, load the flags, build the request from the current state, then handle
     * every result the schedule flow emits. Each call launches its own coroutine, so overlapping
     * calls each collect their own flow.
     */
    fun loadSchedule() {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }

            loadInitialData()

            // Clubs come from state.selectedClubs (params.clubData at first, then the picked clubs or
            // the last answer's), and none when it is empty.
            val clubs = state.selectedClubs.map { ClubIdRequest(it.id) }
            // Service and trainer ids are taken from the current selections, so an empty selection
            // sends an empty list.
            val services = state.selectedServicesData.ids.map { ServiceId(it) }
            val cityCode = state.cityCode
            val trainers = state.selectedTrainersData.ids.map { TrainerUid(it) }

            scheduleRepository.invoke(
                params = GetScheduleParams(
                    chainCode = cityCode,
                    clubIds = clubs,
                    trainerUids = trainers,
                    serviceUids = services
                )
            )
                .onCompletion {
                    // onCompletion also runs when the flow fails or the coroutine is cancelled, so
                    // the loading flag is cleared on every exit path.
                    updateState { copy(isLoading = false) }
                }
                .collect { result ->
                    result
                        .onSuccess { schedule ->
                            val dorteNia = schedule.userObjectives.firstOrNull { it.isActual }?.let {
                                ShortWelbeLiaDataUi(it.uid, it.name, it.image, it.color)
                            }

                            // A schedule with no entries is passed to updateFilters as isAllEmpty.
                            val isScheduleEmpty = schedule.scheduleList.isEmpty()

                            val objectivesUiList = schedule.userObjectives.map {
                                ShortWelbeLiaDataUi(it.uid, it.name, it.image, it.color)
                            }

                            // Обновляем фильтры (теги и цели пользователя)
                            updateFilters(
                                tags = schedule.tags,
                                isAllEmpty = isScheduleEmpty,
                                includeObjectives = true,
                                actualWelbeLia = dorteNia,
                                userObjectives = objectivesUiList
                            )

                            // This list is the one stored in state, and the deep-link lookup below
                            // searches it.
                            val trainingsUiList = schedule.scheduleList.map { it.toSelroToUi() }

                            // Entries with an empty startDate are skipped. For example, if the
                            // first two classes have an empty and a non-empty startDate, the
                            // second one's day is used. With no dated class the result is null,
                            // and selectedDate is then cleared below.
                            val firstTrainingDate =
                                trainingsUiList.firstOrNull { it.startDate.isNotEmpty() }?.startDate?.let {
                                    parseDay(it)
                                }

                            // Everything derived from the response is written in one update, so
                            // the screen does not see a partly updated state.
                            updateState {
                                val clubsUiList = schedule.clubs.map { club ->
                                    ClubDataUi(
                                        id = club.id,
                                        name = club.name,
                                        phone = club.phone,
                                        hasAccess = club.hasAccess
                                    )
                                }
                                val scheduleFilters = schedule.filters
                                val dayParts = scheduleFilters.partDayFilters
                                val paymentTypes = scheduleFilters.paymentTypeFilters
                                // Each group starts with an "ALL" entry, the only one given true
                                // as its fourth argument. Each chip counts as chosen only when the
                                // server's filter list contains its value, and the age range is
                                // copied unchanged.
                                val filtersUi = ScheduleFiltersUi(
                                    listOf(
                                        FilterUi(
                                            "ALL",
                                            resources.getString(R.string.common_all),
                                            dayParts.contains(SchedulePartDayFilter.ALL),
                                            true
                                        ),
                                        FilterUi(
                                            "MORNING",
                                            resources.getString(R.string.schedule_filters_morning),
                                            dayParts.contains(SchedulePartDayFilter.MORNING)
                                        ),
                                        FilterUi(
                                            "AFTERNOON",
                                            resources.getString(R.string.schedule_filters_afternoon),
                                            dayParts.contains(SchedulePartDayFilter.AFTERNOON)
                                        ),
                                        FilterUi(
                                            "EVENING",
                                            resources.getString(R.string.schedule_filters_evening),
                                            dayParts.contains(SchedulePartDayFilter.EVENING)
                                        )
                                    ),
                                    listOf(
                                        FilterUi(
                                            "ALL",
                                            resources.getString(R.string.common_all),
                                            paymentTypes.contains(SchedulePaymentTypeFilter.ALL),
                                            true
                                        ),
                                        FilterUi(
                                            "FREE",
                                            resources.getString(R.string.schedule_filters_free),
                                            paymentTypes.contains(SchedulePaymentTypeFilter.FREE)
                                        ),
                                        FilterUi(
                                            "PAID",
                                            resources.getString(R.string.schedule_filters_paid),
                                            paymentTypes.contains(SchedulePaymentTypeFilter.PAID)
                                        )
                                    ),
                                    scheduleFilters.minAgeInMonths,
                                    scheduleFilters.maxAgeInMonths
                                )
                                // selectedDate is replaced even when it is null,
                                // shouldScrollTrainingsToTop is set on every successful result,
                                // and a previous error is cleared.
                                copy(
                                    trainings = trainingsUiList,
                                    // Пустой список клубов не затирает уже выбранные
                                    selectedClubs = clubsUiList.ifEmpty { selectedClubs },
                                    selectedDate = firstTrainingDate,
                                    areTagsListEmpty = schedule.tags.isEmpty(),
                                    dorteNia = dorteNia,
                                    filters = filtersUi,
                                    shouldScrollTrainingsToTop = true,
                                    error = null
                                )
                            }

                            // These lists are read from state after the update above. They split
                            // the clubs by hasAccess, so each club name lands in exactly one of
                            // the two lists.
                            val availableClubs = state.selectedClubs.filter { it.hasAccess }.map { it.name }
                            val unavailableClubs = state.selectedClubs.filter { !it.hasAccess }.map { it.name }
                            analyticsSender.trackEvent(
                                "ScheduleMainScreenLoaded",
                                "available_clubs" to availableClubs,
                                "unavailable_clubs" to unavailableClubs,
                            )

                            // Runs once for each successful emission: filtering starts again and
                            // the clubs load in their own coroutine.
                            reloadSchedule()
                            viewModelScope.launch(block = LoadClubsCoroutine(viewModel = this@ScheduleViewModel))

                            // params.comment is cleared before the event is emitted, so the
                            // details screen opens only on the first load that finds the matching
                            // docId. When nothing matches, the comment stays and later loads check
                            // again.
                            trainingsUiList.find { it.docId == params.comment }?.let {
                                params.comment = null
                                eventBus.emit(OpenDetailsTrainingEvent(it))
                            }
                        }
                        .onFailure { error ->
                            updateState {
                                // On failure, the trainings, clubs and filters stay as they were,
                                // and only error is set.
                                copy(error = error)
                            }
                        }
                }
        }
    }

    /**
     * Every entry with the same trainingId is replaced. The replacement keeps the club of the
     * entry it replaces, and when nothing matches, the list is unchanged apart from the reload.
     */
    fun onTrainingUpdated(updatedTraining: SelroToUi) {
        updateState {
            copy(
                trainings = trainings.map {
                    if (it.trainingId == updatedTraining.trainingId) {
                        updatedTraining.copy(club = it.club)
                    } else {
                        it
                    }
                }
            )
        }

        reloadSchedule()
    }

    /** Books the class; the result comes as TrainingReservedEvent or ErrorEnrollInTrainingEvent. */
    suspend fun reserveTraining(training: SelroToUi) = ReserveTrainingAction(this, training)()

    /** Subscribes to the reminder about the class's start; the result comes as PushServiceEvent. */
    suspend fun subscribeToStart(docId: String) = SubscribeEventAction(this, docId)()

    /**
     * The counterpart of subscribeToStart, built the same way with an action that receives this
     * view model.
     */
    suspend fun unsubscribeFromStart(docId: String) = UnsubscribeEventAction(this, docId)()

    /**
     * Delegates to the action, which receives this view model and the updater it holds.
     */
    suspend fun markSelectClubOnboardingShown() = SelectClubOnboardingShownAction(this)()

    /**
     * Delegates to the action, which receives this view model and the updater it holds.
     */
    suspend fun markObjectiveOnboardingShown() = ObjectiveOnboardingShownAction(this)()

    /** A day picked on the date strip: reported, stored, and the classes filtered for it. */
    fun onDateSelected(date: ScheduleDate) {
        // The event is posted before the state changes, and filtering runs only after the new date
        // is stored.
        postEvent(DateSelectedEvent(date))
        updateState { copy(selectedDate = date) }
        reloadSchedule()
    }

    /** An activity chip picked: reported, selected, and the classes filtered again from the top. */
    fun onFilterChipClick(chip: ChipData) {
        // The analytics event is sent before the chip is applied, so it goes out even if the later
        // steps change nothing.
        analyticsSender.send("ActivityFilterSelected", "activity_name" to chip.label)
        selectFilter(chip)
        updateState(ScheduleFlagSetUpdate)
        reloadSchedule()
    }

    /** The date strip follows the day of the first class in view. */
    fun onFirstVisibleTrainingChanged(training: SelroToUi) {
        // Only an event is posted here, and selectedDate is left unchanged. A null selectedDate
        // never equals a parsed day, so in that case the event is always posted.
        val day = parseDay(training.startDate)
        if (day.localDate != state.selectedDate?.localDate) {
            postEvent(ScheduleDatesRecalculatedEvent(day))
        }
    }

    /** Drops the trainer and service selections and loads the schedule again. */
    fun filtersReset() {
        // Clubs and the date are kept. Only the trainer and service filters, ids and names alike,
        // are emptied.
        updateState {
            copy(
                selectedTrainersData = FilterIdsWithNamesPair(ids = emptyList(), names = emptyList()),
                selectedServicesData = FilterIdsWithNamesPair(ids = emptyList(), names = emptyList())
            )
        }
        // A full load is needed because trainers and services go into the schedule request, not
        // into local filtering.
        loadSchedule()
    }

    /**
     * The title tapped (club selection enabled): asks the screen for the club picker
     * (MivaDexDialog, which answers through ClubsChangeListener).
     */
    fun onClubsTitleClick() = postEvent(OpenClubsSelectionEvent)

    /** Opens the objectives screen, to set an objective. */
    fun onSetObjectiveClick() {
        // Uses postNavigation, not the GlobalNavigation instance that the view model holds.
        postNavigation(ActionOnlyNavDirections(ResourceIds.toObjectives), false)
    }

    /**
     * Takes only the screen params. Every other constructor argument comes from whatever
     * implements this interface.
     */
    interface Factory {
        fun create(params: ScheduleParamsUi): ScheduleViewModel
    }
}
