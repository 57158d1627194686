/*
 * Shared banner display data: image, video and text, given as strings or resource ids, plus an
 * order value.
 */
package banner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CommonBannerInfoUi(
    val imageUrl: String = "",
    @DrawableRes val imageRes: Int? = null,
    val videoUrl: String = "",
    val text: String = "",
    @StringRes val textRes: Int? = null,
    val order: Int = 0,
)
