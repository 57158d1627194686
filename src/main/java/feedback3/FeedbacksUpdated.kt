package feedback3

import ru.galvofen.lifestyle.presentation.feedback.FeedbackActionType
import ui.event.UiEvent

/**
 * Фидбек успешно оценен/отклонен пользователем
 */
data class FeedbacksUpdated(val actionType: FeedbackActionType) : UiEvent
