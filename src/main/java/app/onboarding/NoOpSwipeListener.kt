/*
 * Swipe callback that ignores every banner analytics payload; PagerController uses it as its
 * default.
 */
package app.onboarding

import banner.BannerUiDetailsForAnalytics

object NoOpSwipeListener : (BannerUiDetailsForAnalytics) -> Unit {

    override fun invoke(p1: BannerUiDetailsForAnalytics) = Unit
}
