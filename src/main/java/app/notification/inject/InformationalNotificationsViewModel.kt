/*
 * Holds the state of the informational notifications screen and starts its loading work in
 * `viewModelScope`. It begins in a loading state with empty lists. It then launches
 * `LoadNotificationsCoroutine` and `LoadUnreadCountCoroutine` on creation and again on every
 * `onStop`. Helper objects take this view model as a parameter, call its `updateState` with
 * state-transform functions, and use its use cases and formatters.
 */
package app.notification.inject

import androidx.lifecycle.viewModelScope
import notifications.GetInformationalNotificationsUseCase
import notifications.GetUnreadNotificationsCountUseCase
import notifications.ReadNotificationsUseCase
import app.routing.NavigationRouter
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ui.base.StatefulViewModel

class InformationalNotificationsViewModel(
    val userRepository: GetInformationalNotificationsUseCase,
    val serviceSetRepository: GetUnreadNotificationsCountUseCase,
    val readNotificationsUseCase: ReadNotificationsUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<InformationalNotificationsState>() {

    /**
     * Each formatter is built once for each view model instance and can be shared, since
     * `java.time` formatters are immutable.
     */
    val dayLongMonthFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN)
    val longDayNameFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN)
    val hourMinuteFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN)

    init {
        // Two separate launches, so the list load and the unread-count load run independently, and
        // both are cancelled when the view model is cleared.
        viewModelScope.launch(block = LoadNotificationsCoroutine(this))
        viewModelScope.launch(block = LoadUnreadCountCoroutine(this))
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState(): InformationalNotificationsState {
        // `isLoading` starts as true, so the screen shows loading until the launched work replaces
        // this state.
        return InformationalNotificationsState(
            isLoading = true,
            isUnreadNotification = false,
            userGreeting = "",
            notificationsWithDates = emptyList(),
            informationalNotifications = emptyList(),
        )
    }

    override fun onStop() {
        // Each stop relaunches the same pair of loads, so the list and the unread flag are fetched
        // again after the screen was stopped.
        viewModelScope.launch(block = LoadNotificationsCoroutine(this))
        viewModelScope.launch(block = LoadUnreadCountCoroutine(this))
    }
}
