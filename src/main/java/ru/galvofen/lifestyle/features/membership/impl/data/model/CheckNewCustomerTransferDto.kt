/*
 * Serializable transfer-check response that carries success data in results and failure details in
 * error, both nullable.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckNewCustomerTransferDto(
    val results: CheckNewCustomerTransferSuccessDto?,
    val error: CheckNewCustomerTransferErrorDto?
)
