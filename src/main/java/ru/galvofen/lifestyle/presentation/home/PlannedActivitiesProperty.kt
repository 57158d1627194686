/*
 * Read-only reference to HomeUiState's plannedActivities, typed HomePlannedActivitiesDataUi in its
 * descriptor. get throws ClassCastException for a receiver of any other type.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object PlannedActivitiesProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "plannedActivities",
    "getPlannedActivities()Lru/galvofen/lifestyle/presentation/home/model/HomePlannedActivitiesDataUi;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).plannedActivities
}
