/*
 * Holds the activity history filter choices: three lists of filter options, plus trainer and
 * activity selections as FilterIdsWithNamesPair values. Every field has an empty default, so a
 * bare instance means no filters are set.
 */
package app.schedule.model

import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

data class ActivityHistoryFilters(
    val objectiveFilters: List<FilterUi> = emptyList(),
    val activityTypeFilters: List<FilterUi> = emptyList(),
    val paymentTypeFilters: List<FilterUi> = emptyList(),
    val selectedTrainersData: FilterIdsWithNamesPair = FilterIdsWithNamesPair(emptyList(), emptyList()),
    val selectedActivitiesData: FilterIdsWithNamesPair = FilterIdsWithNamesPair(emptyList(), emptyList())
)
