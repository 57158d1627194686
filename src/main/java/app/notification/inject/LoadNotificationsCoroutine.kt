/*
 * Runs one collection of the view model's notification results and writes each into the screen
 * state. A success replaces the list, the grouped list and the unread flag in one updateState. A
 * failure goes through ClearLoadingStateUpdate and showError, so the lists keep their previous
 * values. For two notifications on one day and one on the day before, the grouped list is: header,
 * item, item, header, item.
 */
package app.notification.inject

import app.notification.model.InformationalNotification
import app.ui.notifications.ListItemUi
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the informational notifications into the state: the list, and the same grouped by day under
 * a header each (newest first) for the screen's list; a failure ends the loading and shows the error.
 */
class LoadNotificationsCoroutine(
    private val viewModel: InformationalNotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, so each later result overwrites the earlier
        // one; LoadUnreadCountCoroutine also writes isUnreadNotification, and the last write wins.
        viewModel.userRepository(Unit).collect { result ->
            result.onSuccess { notifications ->
                val withDates = withDates(notifications)
                viewModel.updateState {
                    copy(
                        isLoading = false,
                        informationalNotifications = notifications,
                        notificationsWithDates = withDates,
                        isUnreadNotification = notifications.any { !it.hasRead },
                    )
                }
            }.onFailure {
                viewModel.updateState(ClearLoadingStateUpdate)
                viewModel.showError(it, null)
            }
        }
    }

    /**
     * OffsetDateTime.parse needs an ISO date with an offset; any other string throws
     * DateTimeParseException out of invoke. Sorting comes before groupBy, which keeps first-seen
     * order, so both days and items come newest first.
     */
    private fun withDates(notifications: List<InformationalNotification>): List<ListItemUi> {
        // Read once, so every header compares against the same day. The header's day comes from
        // the string's own offset, while this day is in the system zone.
        val today = LocalDate.now()
        return notifications
            .map { it to OffsetDateTime.parse(it.date) }
            .sortedByDescending { it.second }
            .groupBy { it.second.toLocalDate() }
            .flatMap { (day, items) ->
                listOf<ListItemUi>(
                    ListItemUi.HeaderUi(
                        date = day.format(viewModel.dayLongMonthFormatter),
                        dayOfWeek = day.format(viewModel.longDayNameFormatter),
                        isToday = day == today,
                    )
                ) + items.map { (notification, time) ->
                    ListItemUi.InformationalNotificationUi(
                        id = notification.id,
                        time = time.format(viewModel.hourMinuteFormatter),
                        title = notification.title,
                        description = notification.text,
                        hasRead = notification.hasRead,
                    )
                }
            }
    }
}
