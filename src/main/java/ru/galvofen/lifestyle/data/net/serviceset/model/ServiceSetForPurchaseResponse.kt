package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The service sets of a club that can be bought (GET packages/service-sets), with the tags that the
 * screen filters them by.
 */
@Serializable
data class ServiceSetForPurchaseResponse(
    @SerialName("serviceSets")
    val zalbeDor: List<ServiceSetForPurchaseDto> = emptyList(),
    val tags: List<String> = emptyList(),
)

/**
 * One service set for sale; services are the services it holds, each with its entries and their tags.
 */
@Serializable
data class ServiceSetForPurchaseDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val photo: String? = null,
    val price: Double? = null,
    val serviceSetTypes: List<ServiceSetTypeDto> = emptyList(),
    val services: List<UserPackageForPurchaseServiceDto> = emptyList(),
)
