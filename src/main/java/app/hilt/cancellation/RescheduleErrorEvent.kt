package app.hilt.cancellation

import events.UiEvent

/**
 * Ошибка получения свободных слотов для переноса записи
 */
internal object RescheduleErrorEvent : UiEvent
