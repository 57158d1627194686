package bannerrequest

/**
 * The city chain whose banners the home feed asks for; null asks for every chain's banners.
 */
data class BannersRequest(val cityChainCode: Int?)
