/*
 * Reports the activity-history filters the user picked as one event, and each of its parameters is
 * a list drawn from a SelectedActivityFiltersUi.
 */
package analytics.events

import app.common.params.NamedParams
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

data class FilterByActivityHistorySelectedEvent(
    val selectedFilters: SelectedActivityFiltersUi
) : NamedParams(
    name = "FilterByActivityHistorySelected",
    params = mapOf(
        "goal_name" to selectedFilters.objectiveFilters.map { it.name },
        "activity_type" to selectedFilters.activityTypeFilters.map { it.name },
        "price" to selectedFilters.paymentTypeFilters.map { it.id },
        "services" to selectedFilters.selectedActivitiesData.names,
        "specialists" to selectedFilters.selectedTrainersData.names
    )
)
