package app.schedule.filters

import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import events.UiEvent

/**
 * Событие, которое поднимается, когда пользователь сохранил фильтры
 *
 * @param selectedTrainersData фильтры тренеров
 * @param selectedServicesData фильтры услуг
 */
data class SaveScheduleFiltersSuccessfulEvent(
    val selectedTrainersData: FilterIdsWithNamesPair,
    val selectedServicesData: FilterIdsWithNamesPair
) : UiEvent
