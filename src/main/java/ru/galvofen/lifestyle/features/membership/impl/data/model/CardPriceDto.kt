/*
 * Serializable card price record whose fields are all nullable; only uid declares a default, so it
 * becomes null when its key is absent.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CardPriceDto(
    val uid: String? = null,
    val shortDescription: String?,
    val name: String?,
    val duration: Int?,
    val amount: Int?,
    val amountDiscount: Int?,
    val discountValue: String?,
    val imageUrl: String?,
    val endDateDiscount: String?
)
