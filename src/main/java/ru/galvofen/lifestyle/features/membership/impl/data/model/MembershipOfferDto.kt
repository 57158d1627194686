/*
 * Carries a decoded offer with an image URL; amount and dates stay raw strings, and missing keys
 * decode as null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MembershipOfferDto(
    val marketingCampaignUid: String? = null,
    val discountImageUrl: String? = null,
    val discountAmount: String? = null,
    val startDateDiscount: String? = null,
    val endDateDiscount: String? = null
)
