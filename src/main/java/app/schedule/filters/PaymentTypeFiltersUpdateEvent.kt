package app.schedule.filters

import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import events.UiEvent

/**
 * Событие, которое сигнализирует о том, что выбранные пользователем фильтры обновились
 */
data class PaymentTypeFiltersUpdateEvent(val filters: List<FilterUi>) : UiEvent
