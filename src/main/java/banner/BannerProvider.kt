/*
 * Exposes the banner details an implementer reports for analytics.
 */
package banner

interface BannerProvider {
    val analyticsDetails: BannerUiDetailsForAnalytics
}
