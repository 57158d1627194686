/*
 * Carries a decoded discount; amount and dates stay raw strings, and missing keys become null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MembershipDiscountDto(
    val discountAmount: String? = null,
    val marketingCampaignUid: String? = null,
    val startDateDiscount: String? = null,
    val endDateDiscount: String? = null
)
