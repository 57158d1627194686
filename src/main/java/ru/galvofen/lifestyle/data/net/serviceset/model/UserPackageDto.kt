/*
 * Holds one package belonging to the user, decoded with kotlinx.serialization. Every property has
 * a default, so a payload with missing keys still decodes: scalars become null and lists become
 * empty.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * Quantities and amount are Double, so fractional values such as 2.5 decode. The dates stay raw
 * strings with no format checked here.
 */
@Serializable
data class UserPackageDto(
    val uid: String? = null,
    val code: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val serviceQuantity: Double? = null,
    val gymList: List<UserPackageClubDto> = emptyList(),
    val serviceList: List<UserPackageServiceDto> = emptyList(),
    val status: UserPackageStatusTypeDto? = null,
    val amount: Double? = null,
    val customerList: List<UserPackageCustomerDto> = emptyList(),
    val reserve: List<UserPackageReservationDto> = emptyList(),
    val reserveQuantity: Double? = null,
    val serviceSetType: ServiceSetTypeDto? = null,
    val tags: List<String> = emptyList(),
    val startDate: String? = null,
    val endDate: String? = null,
    val isExpiring: Boolean? = null
)
