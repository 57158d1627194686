/*
 * Loads the activity statistics screen from two use cases: a ball with its stats and a three-month
 * activity history, whose flows are merged with combine. Each combined emission becomes a Result.
 * On success the history is grouped by day into header-plus-items rows, and the ball, hint and
 * current objective are mapped to UI models. State is then replaced and a ShowInBodyTab event is
 * posted; on failure only the error field is set. Loading starts in init and repeats on stop, on
 * retry, on observeProfilePayments and on each callback from observeAppEvents. Two click handlers
 * navigate to the self activity screen.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statistics

import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import core.GetUserActivitiesHistoryUseCase
import useractivity3.ActivityEntry
import useractivity3.UserActivityBallWithStats
import useractivity3.UserActivityCurrentObjective
import app.events5.AppEventSource
import app.events5.observeAppEvents
import app.useractivity.history.ActivityUiMapper
import app.ids.SequenceSource
import useractivity.UserActivityHistoryItem
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.mapping2.toUserActivityBallUi
import app.mapping2.toUserActivityHintUi
import useractivity2.GetUserActivitiesHistoryParams
import resources.ResourceProvider
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityBallUi
import useractivity.statistics.UserActivityCurrentObjectiveUi
import useractivity.statistics.UserActivityHintUi
import useractivity.statistics.UserActivityStatisticsState
import usecase.GetUserActivityBallUseCase
import java.io.Serializable
import app.resources3.ToSelfActivity
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams
import java.time.format.DateTimeFormatter

class UserActivityStatisticsViewModel(
    private val userActivityBallUseCase: GetUserActivityBallUseCase,
    private val userActivitiesHistoryUseCase: GetUserActivitiesHistoryUseCase,
    private val appEvents: AppEventSource,
    private val resourceProvider: ResourceProvider,
    private val idGenerator: SequenceSource,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<UserActivityStatisticsState>() {

    private val generatedId: Int = idGenerator.get()

    /**
     * Passed as monthsBehind, so the history request covers the last three months.
     */
    private val monthsCount: Int = 3

    /**
     * Formats each day header's date; dayOfWeekFormatter below supplies the same header's weekday
     * name.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN,
    )

    private val dayOfWeekFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN,
    )

    /** Set by the screen once the ball's animation has played (once per view model). */
    var hasLoaded: Boolean = false

    init {

        // Loads once right away, then again on each callback from observeAppEvents; the callback
        // does not look at the event it receives.
        getUserActivities()
        observeAppEvents(this, appEvents) { getUserActivities() }

    }

    override fun createInitialState(): UserActivityStatisticsState = UserActivityStatisticsState(
        false,
        null,
        null,
        emptyList(),
        0,
        null,
        null,
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {

        // Reloads on every stop so the data is fresh when the screen comes back.
        getUserActivities()

    }

    /** The error view's retry: loads the ball and the history again. */
    fun onRetryClick() {
        getUserActivities()
    }

    /** Refreshes the statistics each time the screen comes back (payments or visits may have changed them). */
    fun observeProfilePayments() {
        getUserActivities()
    }

    /** The add button: opens the self activity screen for a new activity. */
    fun addSingleUserActivityClicked() {
        postNavigation(ToSelfActivity(UserSelfActivityParams(null, 0)))
    }

    /** A self activity row: opens that activity in the self activity screen. */
    fun onSingleUserActivityClicked(userActivityId: String) {
        postNavigation(ToSelfActivity(UserSelfActivityParams(userActivityId, 0)))
    }

    /**
     * Each call launches a separate coroutine in viewModelScope that collects the combined flow
     * and writes state for every emission it receives.
     */
    fun getUserActivities() {

        viewModelScope.launch {

            // combine emits only after both flows have emitted at least once. After that it emits
            // whenever either flow emits, pairing the new value with the other flow's latest one.
            combine(
                userActivityBallUseCase.invoke(Unit),
                userActivitiesHistoryUseCase.invoke(GetUserActivitiesHistoryParams(monthsBehind = monthsCount)),
            ) { userActivityBallWithStatsResult, userActivitiesHistoryResult ->
                // Ошибка любого из источников завершает загрузку ошибкой
                val error = userActivityBallWithStatsResult.exceptionOrNull()
                    ?: userActivitiesHistoryResult.exceptionOrNull()
                // The ball's exception is checked first, so when both results fail the ball's
                // error is the one kept. The getOrThrow calls below cannot throw, because both
                // results are successes in this branch.
                if (error == null) {
                    Result.success(
                        StatisticsData(
                            userActivitiesHistoryResult.getOrThrow(),
                            userActivityBallWithStatsResult.getOrThrow(),
                        ),
                    )
                } else {
                    // On failure only the error field changes further down, so the ball and
                    // history from the last success stay in state.
                    Result.failure(error)
                }
            }.collect { result ->
                result
                    .onSuccess { statisticsData ->
                        val userActivitiesHistory = statisticsData.userActivitiesHistory
                        val userActivityBallWithStats = statisticsData.userActivityBallWithStats

                        // A flat list that puts a DayHeaderItem before each day's mapped items.
                        val userActivitiesUi = ArrayList<UserActivityHistoryItem>()
                        // Example: entries a (3 May), b (5 May), c (3 May) group into 3 May → [a,
                        // c] and 5 May → [b]. groupBy keeps the entries' order within a day and
                        // sortedByDescending is stable, so the result is 5 May [b], then 3 May [a,
                        // c].
                        val userActivitiesByDate = userActivitiesHistory
                            .groupBy { activityEntry: ActivityEntry ->
                                val date = when (activityEntry) {
                                    is ActivityEntry.ClubActivity ->
                                        AppDateTime.parseDateTime(activityEntry.activity.startDate).toLocalDate()
                                    is ActivityEntry.SelfActivity -> activityEntry.activity.startDate
                                }
                                // Записи без даты относятся к текущему дню
                                date ?: AppDateTime.currentDateTime.toLocalDate()
                            }
                            .map { (date, activityEntries) ->
                                date to activityEntries.map { activityEntry: ActivityEntry ->
                                    ActivityUiMapper.toUiModel(activityEntry)
                                }
                            }
                            .sortedByDescending { it.first }
                        // For the example this yields header 5 May, b, header 3 May, a, c.
                        for ((date, items) in userActivitiesByDate) {
                            val formattedDate = date.format(dateFormatter)
                            // Marks the header for the current day; entries without a date were
                            // grouped under today, so they appear under this header.
                            val isToday = AppDateTime.isToday(date)
                            val dayOfWeek = date.format(dayOfWeekFormatter)
                            userActivitiesUi.add(
                                UserActivityHistoryItem.DayHeaderItem(date, formattedDate, dayOfWeek, isToday),
                            )
                            userActivitiesUi.addAll(items)
                        }

                        val userActivityBallUi: UserActivityBallUi =
                            userActivityBallWithStats.userActivityBall.toUserActivityBallUi()

                        // A missing hint maps to null, and the copy below writes that null,
                        // clearing any hint from an earlier load.
                        val userActivityHintUi: UserActivityHintUi? =
                            userActivityBallWithStats.hint?.toUserActivityHintUi()

                        // The objective is copied field by field into its UI model; an absent
                        // objective stays null and likewise clears the earlier one.
                        val userCurrentObjectiveUi: UserActivityCurrentObjectiveUi? =
                            userActivityBallWithStats.currentObjective
                                ?.let { userActivityCurrentObjective: UserActivityCurrentObjective ->
                                    UserActivityCurrentObjectiveUi(
                                        activitiesCount = userActivityCurrentObjective.activitiesCount,
                                        uid = userActivityCurrentObjective.uid,
                                        name = userActivityCurrentObjective.name,
                                        color = userActivityCurrentObjective.color,
                                    )
                                }

                        updateState {

                            // All data fields are replaced together and error is reset to null, so
                            // a success after a failure hides the error. The history count comes
                            // from the ball's activitiesCount, not from the size of the list built
                            // above.
                            copy(
                                userActivityBall = userActivityBallUi,
                                userActivityHint = userActivityHintUi,
                                userActivityHistory = userActivitiesUi,
                                userActivityHistoryCount = userActivityBallWithStats.activitiesCount,
                                userCurrentObjective = userCurrentObjectiveUi,
                                error = null,
                            )
                        }

                        // Posted on every successful emission, so the screen receives the InBody
                        // flag again after each reload.
                        postEvent(
                            StatisticsEvent.ShowInBodyTab(
                                isShowInBody = userActivityBallWithStats.isShowInBody,
                            ),
                        )
                    }
                    .onFailure { error ->
                        updateState { copy(error = error) }
                    }
            }

        }

    }

    /**
     * Holds one successful pair; its constructor takes the history first, the reverse of the order
     * in which combine passes the two results.
     */
    data class StatisticsData(
        val userActivitiesHistory: List<ActivityEntry>,
        val userActivityBallWithStats: UserActivityBallWithStats,
    ) : Serializable
}
