/*
 * Builds the fixed onboarding screen state: three image banners, each pairing an onboarding
 * drawable with a banner text resource by position. The analytics router must be assigned to store
 * before getAnalytics is called.
 */
package app.onboarding

import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import banner.BannerContent
import banner.CommonBannerInfoUi
import banner.OnboardingScreenState
import events5.ViewState
import ui.base.StatefulViewModel

class OnboardingViewModel : StatefulViewModel<ViewState>() {

    var store: NavigationRouter? = null

    /**
     * checkNotNull throws IllegalStateException while store is still null.
     */
    override fun getAnalytics(): NavigationRouter = checkNotNull(store)

    override fun createInitialState(): ViewState {
        val imageResIds = arrayOf(
            DrawableIds.img_onboarding_1,
            DrawableIds.img_onboarding_2,
            DrawableIds.img_onboarding_3
        )
        val textResIds = arrayOf(
            StringIds.onboarding_mock_banner_text_1,
            StringIds.onboarding_mock_banner_text_2,
            StringIds.onboarding_mock_banner_text_3,
        )
        return OnboardingScreenState(
            banners = (0..2).mapIndexed { index, _ ->
                BannerContent.Image(
                    CommonBannerInfoUi(
                        imageRes = imageResIds.getOrElse(index) { imageResIds.last() },
                        textRes = textResIds.getOrElse(index) { textResIds.last() }
                    )
                )
            }
        )
    }
}
