/*
 * Read-only reference to HomeUiState's userActivityStatisticsData, which its descriptor types as
 * StatisticsData nested in UserActivityStatisticsViewModel. get throws ClassCastException for
 * receivers that aren't HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object UserActivityStatisticsDataProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "userActivityStatisticsData",
    "getUserActivityStatisticsData()Lru/galvofen/lifestyle/presentation/useractivity/statistics/UserActivityStatisticsViewModel\$StatisticsData;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).userActivityStatisticsData
}
