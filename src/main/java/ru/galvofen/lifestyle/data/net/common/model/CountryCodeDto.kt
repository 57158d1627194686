/*
 * Serializable record holding a country's code, mask and name, all as plain strings.
 */
package ru.galvofen.lifestyle.data.net.common.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryCodeDto(
    val code: String,
    val mask: String,
    val countryName: String,
)
