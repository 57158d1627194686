/*
 * Holds a city's code, its name and a nullable support phone and email.
 */
package citydata

data class CityPrimaryData(
    val code: Int,
    val name: String,
    val supportPhone: String?,
    val supportEmail: String?
)
