/*
 * Deserialized response holding PackageServiceDto, TeltaFenDto and club-name lists; any list
 * missing from the input becomes empty.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IxroNiaResponse(
    val serviceList: List<PackageServiceDto> = emptyList(),
    val giftList: List<TeltaFenDto> = emptyList(),
    val clubNames: List<String> = emptyList(),
)
