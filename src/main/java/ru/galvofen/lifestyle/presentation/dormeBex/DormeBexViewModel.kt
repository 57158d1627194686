/*
 * Keeps the state of a month-by-month event screen: a fixed list of month ranges, the events of
 * the selected month, and tag chips that filter them. loadEvents either reuses the month's events
 * from the eventsByKey cache or requests them through eventRepository, replaces each event's
 * registration link through tagRepository, and passes the result to showEvents. showEvents caches
 * the data under the month's first-day string, rebuilds the chips and calls selectTag with the
 * default chip, which fills wclEventList and marks the chosen chip. The selected month sets both
 * the request range and the cache key.
 */
package ru.galvofen.lifestyle.presentation.dormeBex

import androidx.lifecycle.viewModelScope
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.dormebex.MonthCalendarData
import app.dormebex.DormeBexScreenState
import event.data.WclEvent
import event.data.WclEventData
import events.GetEventsUseCase
import mapper.toEventUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import monthcalendar.MonthItem
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.ui.view.ChipData
import selection.selectedMonth
import ui.base.StatefulViewModel
import ellavex.DormeBexParam
import ellavex.WclEventRegistrationUrlParam
import ellavex.WclEventRegistrationUrlUseCase
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId

class DormeBexViewModel(
    internal val eventUid: String,
    private val eventRepository: GetEventsUseCase,
    internal val tagRepository: WclEventRegistrationUrlUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<DormeBexScreenState>() {

    /**
     * Month cursor shared by init and createInitialState; createInitialState moves it forward, so
     * afterwards it holds the last listed month.
     */
    private val monthState = MonthItem()
    private var loadJob: Job? = null
    /**
     * The range 0..monthCount is inclusive, so 25 months are listed.
     */
    private val monthCount = 24
    /**
     * Loaded months keyed by the month's firstDayDateTime string; entries are never removed here,
     * so a cached month is not requested again.
     */
    private val eventsByKey: MutableMap<String, WclEventData> = mutableMapOf()

    init {
        // Set one month back because createInitialState advances the month before building each
        // entry, so the first listed month is the current one.
        monthState.month = YearMonth.from(LocalDateTime.now(ZoneId.systemDefault())).minusMonths(1)
        loadEvents()
        if (eventUid.isNotBlank()) {
            // Only a non-blank eventUid launches the coroutine that opens a given event; it runs
            // alongside the first load.
            viewModelScope.launch { OpenEventByParamsCoroutine(this@DormeBexViewModel).openEvent() }
        }
    }

    override fun createInitialState(): DormeBexScreenState = DormeBexScreenState(
        isLoading = false,
        wclEventList = emptyList(),
        monthListData = (0..monthCount).map {
            // Advance first, then build: starting from last month, step 0 yields this month and
            // step 24 the month two years later.
            monthState.month = monthState.month!!.plusMonths(1)

            val locale = monthState.month!!

            val month = DateTimeFormattingUtils
                .formatLocalDateTime(DatePattern.MONTH_NAME_PATTERN, locale.atDay(1).atStartOfDay())
                .replaceFirstChar { it.uppercase() }

            MonthCalendarData(
                monthNameString = month,
                firstDayDateTime = DateTimeFormattingUtils.formatLocalDateTime(
                    DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z,
                    locale
                        .atDay(1)
                        .atStartOfDay()
                ),
                lastDayDateTime = DateTimeFormattingUtils.formatLocalDateTime(
                    DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z,
                    monthState.month!!
                        .atEndOfMonth()
                        .atTime(23, 59, 59)
                )
            )
        },
        selectedMonthPosition = 0,
        tags = emptyList(),
        error = null,
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Reloads the selected month; a cached month is shown again without a new request.
     */
    override fun onStop() {
        loadEvents()
    }

    /**
     * Calls tagRepository once per event, in list order, and returns copies carrying the link it
     * gives back; an empty list makes no calls.
     */
    private suspend fun fetchTags(eventData: List<WclEvent>): List<WclEvent> {
        return eventData
            .map {
                val urlParam = WclEventRegistrationUrlParam(
                    wclEventId = it.uid,
                    registrationUrl = it.registrationLink
                )
                it.copy(registrationLink = tagRepository.execute(urlParam))
            }
    }

    private fun getSelectedEvents() = eventsByKey[state.selectedMonth().firstDayDateTime]

    fun loadEvents() {
        // Cancelling first leaves only the latest request running when the month changes.
        loadJob?.cancel()
        getSelectedEvents()?.let {
            updateState { copy(isLoading = false) }
            showEvents(it)
        } ?: run {
            loadJob = viewModelScope.launch {
                eventRepository(
                    DormeBexParam(
                        startDate = state.selectedMonth().firstDayDateTime,
                        endDate = state.selectedMonth().lastDayDateTime,
                        limit = 4
                    )
                )
                    .onStart {
                        updateState {
                            copy(isLoading = true)
                        }
                    }
                    .catch {
                        updateState {
                            copy(isLoading = false)
                        }
                    }
                    .collect { result ->
                        result
                            .onSuccess { data ->
                                val events = fetchTags(data.wclEventList)
                                // Links are replaced before showEvents caches the data, so cached
                                // events keep the replaced links.
                                showEvents(WclEventData(events, data.tagList))
                                updateState {
                                    copy(isLoading = false, error = null)
                                }
                            }
                            .onFailure { error ->
                                updateState {
                                    copy(isLoading = false, error = error)
                                }
                            }
                    }
            }
        }
    }

    private fun showEvents(data: WclEventData) {
        // The default tag ("-1") shows all events of the month
        val defaultTag = ChipData.ResIdData(
            id = "-1",
            nameRes = StringIds.schedule_filter_default,
            selected = true
        )

        // The key comes from the month selected when this runs.
        eventsByKey[state.selectedMonth().firstDayDateTime] = data

        updateState {
            copy(
                tags = listOf(defaultTag) + data.tagList
                    .map { ChipData.StringData(it, it, false) }
            )
        }

        // Resets the filter to the default chip, which is the one marked selected after each load.
        selectTag(defaultTag)
    }

    // The error view's retry loads the selected month again.
    fun onRetry() = loadEvents()

    /**
     * Filters the cached events of the selected month by chip id; with nothing cached the list is
     * empty. For example, a chip with id "music" keeps only events whose tags contain "music".
     */
    fun selectTag(tag: ChipData) {
        sendAnalyticsEvent("SelectEventTag", "event_tag_name" to tag.label)

        updateState {
            val tagId = tag.id
            val events = if (tagId == "-1") {
                getSelectedEvents()?.wclEventList
            } else {
                getSelectedEvents()?.wclEventList?.filter { it.tags.contains(tagId) }
            }
                ?.map { item -> toEventUi(item) }.orEmpty()

            copy(
                wclEventList = events,
                tags = state.tags.map {
                    // Every chip whose id equals tagId is marked selected and all others are
                    // cleared.
                    when (it) {
                        is ChipData.ResIdData -> it.copy(selected = it.id == tagId)
                        is ChipData.StringData -> it.copy(selected = it.id == tagId)
                    }
                }
            )
        }
    }

    /**
     * Builds a view model for one eventUid; a blank value opens no event at start.
     */
    interface Factory {
        fun get(eventUid: String): DormeBexViewModel
    }
}
