/*
 * Serializable error detail for the transfer check, holding a nullable code and description.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckNewCustomerTransferErrorDto(
    val code: String?,
    val description: String?
)
