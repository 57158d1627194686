package app.notification.inject

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the unread count: the "read all" action is enabled while informational notifications are unread.
 */
class LoadUnreadCountCoroutine(
    private val viewModel: InformationalNotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.serviceSetRepository(Unit).collect { result ->
            result.onSuccess { count ->
                viewModel.updateState { copy(isUnreadNotification = (count.informationalNotificationsCount ?: 0) > 0) }
            }
        }
    }
}
