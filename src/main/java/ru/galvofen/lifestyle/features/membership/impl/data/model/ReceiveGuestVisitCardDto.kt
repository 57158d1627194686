/*
 * Serializable guest visit card in which every field defaults to null except paymentStatus, which
 * has no default and is non-null, so decoding fails without it.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReceiveGuestVisitCardDto(
    val uid: String? = null,
    val docId: String? = null,
    val gymList: List<GuestVisitGymDto>? = null,
    val name: String? = null,
    val serviceQuantity: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val shortDescription: String? = null,
    val paymentStatus: GuestVisitPaymentStatusDto
)
