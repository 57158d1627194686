/*
 * Serializable city data payload: a missing phone, email or documents decodes as null, while the
 * other nullable fields still need their keys present.
 */
package ru.galvofen.lifestyle.data.net.city.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.common.model.CountryCodeDto

@Serializable
data class CityDataDto(
    val availableSections: List<String>,
    val code: Int?,
    val name: String?,
    val currencySymbol: String?,
    val countryCode: CountryCodeDto?,
    val rules: String?,
    val pdn: String?,
    val phone: String? = null,
    val email: String? = null,
    val safetyInstructions: String,
    val contractCorpGeneral: String,
    val documents: List<DocumentDto>? = null,
)
