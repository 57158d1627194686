/*
 * Deposit balance and pay permission, both nullable and null by default.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositDto(
    val balance: Double? = null,
    val canPay: Boolean? = null,
)
