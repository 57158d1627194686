package ru.galvofen.lifestyle.presentation.serviceset.directions.model

import androidx.annotation.StringRes
import app.resources3.StringIds

/**
 * Direction tab of the service sets screen. [code] is the direction as the backend and analytics
 * name it, also sent as [directionType]; [titleRes] is the tab's title.
 */
enum class ServiceSetDirectionTypeUi(val code: String, @StringRes val titleRes: Int) {
    FITNESS("fitness", StringIds.service_set_directions_tab_fitness),
    SPA("spa", StringIds.service_set_directions_tab_spa);

    val directionType: String
        get() = code
}
