/*
 * Immutable value grouping a country's code, input mask and display name.
 */
package app.country

data class CountryCode(
    val code: String,
    val mask: String,
    val countryName: String
)
