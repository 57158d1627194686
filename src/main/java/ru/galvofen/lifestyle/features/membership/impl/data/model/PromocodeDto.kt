/*
 * Serializable promocode record whose discount and use types decode into DiscountTypeDto and
 * PromocodeUseTypeDto; every field defaults to null when absent.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PromocodeDto(
    val promoId: String? = null,
    val code: String? = null,
    val discountAmount: Int? = null,
    val discountType: DiscountTypeDto? = null,
    val useType: PromocodeUseTypeDto? = null,
    val endDate: String? = null,
)
