/*
 * Holds one onboarding page's view state: an image, a title and a description, each as an Android
 * resource id.
 */
package statistics.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import events5.ViewState

data class StatisticsOnboardingItem(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
) : ViewState
