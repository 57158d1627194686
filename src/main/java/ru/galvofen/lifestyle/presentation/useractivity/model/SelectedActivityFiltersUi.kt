/*
 * Parcelable record of the chosen activity-history filters; every property has an empty default,
 * so a no-argument instance carries no selections.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/**
 * Trainer and activity selections default to a FilterIdsWithNamesPair of two empty lists.
 */
@Parcelize
data class SelectedActivityFiltersUi(
    val objectiveFilters: List<FilterUi> = emptyList(),
    val activityTypeFilters: List<FilterUi> = emptyList(),
    val paymentTypeFilters: List<FilterUi> = emptyList(),
    val selectedTrainersData: FilterIdsWithNamesPair = FilterIdsWithNamesPair(
        emptyList(),
        emptyList()
    ),
    val selectedActivitiesData: FilterIdsWithNamesPair = FilterIdsWithNamesPair(
        emptyList(),
        emptyList()
    )
) : Parcelable
