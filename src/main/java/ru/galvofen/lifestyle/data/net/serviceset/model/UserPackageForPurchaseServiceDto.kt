/*
 * Carries one service offered for purchase: its uid, price and entries.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * Missing keys give a null uid or price and an empty entries list.
 */
@Serializable
data class UserPackageForPurchaseServiceDto(
    val uid: String? = null,
    val price: Double? = null,
    val entries: List<ServiceSetEntryDto> = emptyList()
)
