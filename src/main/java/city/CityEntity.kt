/*
 * Holds a city's numeric code, its name and an optional support phone and email.
 */
package city

data class CityEntity (
    val code: Int,
    val name: String,
    val supportPhone: String?,
    val supportEmail: String?
)
