/*
 * Serializable order record whose fields all default to null, so keys missing from the input
 * decode as absent.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderUserPackageDto(
    val uid: String? = null,
    val uidType: OrderUserPackageTypeDto? = null,
    val amount: Double? = null,
    val number: String? = null
)
