package app.hilt.cancellation

import app.ui.event.UiEvent

/**
 * Ошибка получения свободных слотов для переноса записи
 */
internal object RescheduleErrorEvent : UiEvent
