/*
 * Holds one membership price option decoded with kotlinx.serialization. Every property has a
 * default, so absent keys decode as null, empty lists or false instead of failing.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.service

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipClubDto

/**
 * Nested gym and service lists default to empty rather than null.
 */
@Serializable
data class MembershipPriceDto(
    val name: String? = null,
    val shortDescription: String? = null,
    val discountMessage: String? = null,
    val duration: Int? = null,
    val maxFreezingAmount: Int? = null,
    val amount: Int? = null,
    val amountDiscount: Int? = null,
    val uid: String? = null,
    val gymList: List<MembershipClubDto> = emptyList(),
    val serviceList: List<PackageServiceDto> = emptyList(),
    val isPromo: Boolean = false
)
