/*
 * Holds only an owner uid, which is nullable and null by default.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OwnerDto(
    val uid: String? = null,
)
