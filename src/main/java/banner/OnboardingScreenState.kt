/*
 * Onboarding screen view state: a loading flag plus the banner list.
 */
package banner

import events5.ViewState

data class OnboardingScreenState(
    val isLoading: Boolean = false,
    val banners: List<BannerContent>,
) : ViewState
