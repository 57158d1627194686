package home

import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.notification.center.model.UnreadNotificationsCountDataUi
import app.notification.model.UnreadNotificationsCountData

/**
 * Загрузка счётчика непрочитанных уведомлений (UnreadCountLoader).
 * При успехе обновляет счётчик в состоянии экрана.
 */
class UnreadCountLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        viewModel.ixroNiaUseCase(Unit)
            .collect(UnreadCountCollector(viewModel))
    }

    private class UnreadCountCollector(private val viewModel: HomeViewModel) : FlowCollector<Result<UnreadNotificationsCountData>> {
        override suspend fun emit(value: Result<UnreadNotificationsCountData>) {
            value.getOrNull()?.let { count ->
                viewModel.updateState {
                    copy(unreadNotificationsCountData = UnreadNotificationsCountDataUi(
                        informationalNotificationsCount = count.informationalNotificationsCount,
                        feedbackCount = count.feedbackCount
                    ))
                }
            }
        }
    }
}
