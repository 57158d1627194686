/*
 * Bundles what is known about one city: code, name, currency symbol, country code, section names,
 * several text fields, optional support contacts and a list of documents.
 */
package citydata

import app.country.CountryCode

data class CityData(
    val code: Int,
    val name: String,
    val currencySymbol: String,
    val countryCode: CountryCode,
    val availableSections: List<String>,
    val rules: String,
    val pdn: String,
    val supportPhone: String?,
    val supportEmail: String?,
    val safetyInstructions: String,
    val contractCorpGeneral: String,
    val documents: List<DocumentData>
)
