/*
 * Models a JSON response holding a chain list and country codes under the capitalized keys
 * ChainList and CountryCodes.
 */
package ru.galvofen.lifestyle.data.net.city.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.common.model.CountryCodeDto

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
data class CityDataResponse(
    @SerialName("ChainList")
    val chainList: ChainList,
    @SerialName("CountryCodes")
    val countryCodes: List<CountryCodeDto>
)
