/*
 * Holds one decoded document record with its services, date, gym, full and discounted amounts, and
 * trainer details.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a field decodes to null or an empty service list
 * instead of failing.
 */
@Serializable
data class TelraRenDto(
    val docId: String? = null,
    val docType: TelraRenDocTypeDto? = null,
    val docName: String? = null,
    val serviceList: List<PaymentServiceDto> = emptyList(),
    val date: String? = null,
    val gym: String? = null,
    val amount: Double? = null,
    val discountedAmount: Double? = null,
    val trainerSurname: String? = null,
    val trainerName: String? = null,
    val trainerPhoto: String? = null,
    val photo: String? = null,
)
