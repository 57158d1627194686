package ru.galvofen.lifestyle.presentation.schedule.filters

import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/**
 * What the filters screen's views send to ScheduleFiltersViewModel.dispatch: chip selections (the
 * chosen filters, see FilterChipsSelection; an empty map is the "all" chip), the age slider's
 * two positions, reset, apply and the screens it opens.
 */
sealed class ClickEvent {
    data class TimePeriodClickEvent(val filters: Map<Any, FilterUi>) : ClickEvent()
    data class PaymentTypeClickEvent(val filters: Map<Any, FilterUi>) : ClickEvent()
    data class AgeFilterClickEvent(val ages: Pair<Int, Int>) : ClickEvent()
    object ResetClickEvent : ClickEvent()
    object ApplyClickEvent : ClickEvent()

    sealed class Navigate : ClickEvent() {
        object Up : Navigate()
        data class ServicesChoose(val selectedServicesData: FilterIdsWithNamesPair) : Navigate()
        data class TrainersChoose(val selectedTrainersData: FilterIdsWithNamesPair) : Navigate()
    }
}
