/*
 * Serializable guest visit card; all five fields default to null, so absent JSON keys decode as
 * null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SendGuestVisitCardDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val duration: Int? = null,
    val serviceQuantity: Int? = null
)
