/*
 * Holds serialized gift information as one nullable text value.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InformationAboutGiftsDto(
    val text: String?,
)
