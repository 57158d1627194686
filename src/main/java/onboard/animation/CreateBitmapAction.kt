/*
 * Function object that creates a fully transparent ARGB_8888 bitmap sized to the background view.
 */
package onboard.animation

import android.graphics.Bitmap
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView

class CreateBitmapAction(
    private val view: BackgroundOnboardingToFeatureView,
) : () -> Bitmap {

    override fun invoke(): Bitmap {
        // createBitmap throws if the view's width or height is zero, so this is only usable after
        // layout.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Start from a fully transparent bitmap
        bitmap.eraseColor(0)
        return bitmap
    }
}
