package ru.galvofen.lifestyle.data.db.club.model

import kotlinx.serialization.Serializable

/**
 * The selected club as the services screens keep it in preferences (WCL_SETTINGS,
 * LAST_SELECTED_CLUB), as JSON.
 */
@Serializable
data class ClubDataRaw(
    val id: String,
    val name: String = "",
    val segmentName: String = "",
    val segmentTypeName: String = "",
    val phone: String = "",
    val hasAccess: Boolean = false,
    val isBase: Boolean = false,
)
