/*
 * Holds the banner text and optional action-button facts sent to analytics.
 */
package banner

data class BannerUiDetailsForAnalytics(
    val hasActionButton: Boolean = false,
    val bannerText: String,
    val actionButtonText: String? = null,
)
