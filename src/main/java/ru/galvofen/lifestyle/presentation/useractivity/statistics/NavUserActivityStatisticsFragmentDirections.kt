package ru.galvofen.lifestyle.presentation.useractivity.statistics

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

/** The statistics graph's global actions: objectives, the whole history and the catalog. */
object NavUserActivityStatisticsFragmentDirections {

    fun toUserObjectivesFlow(): NavDirections = ActionOnlyNavDirections(ResourceIds.toUserObjectivesFlow)

    fun toUserActivityHistory(): NavDirections = ActionOnlyNavDirections(ResourceIds.toUserActivityHistoryFlow)

    fun toCatalog(): NavDirections = ActionOnlyNavDirections(ResourceIds.toCatalog)
}
