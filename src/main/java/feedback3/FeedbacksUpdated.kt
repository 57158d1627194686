package feedback3

import ru.galvofen.lifestyle.presentation.feedback.FeedbackActionType
import events.UiEvent

/**
 * Фидбек успешно оценен/отклонен пользователем
 */
data class FeedbacksUpdated(val actionType: FeedbackActionType) : UiEvent
