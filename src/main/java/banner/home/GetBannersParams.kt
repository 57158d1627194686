/*
 * Parameters for banner loading; the city chain code may be null.
 */
package banner.home

data class GetBannersParams(
    val cityChainCode: Int?
)
