/*
 * Animates a view's layout width from its size at construction toward targetWidth. Each frame
 * updates the layout params and requests layout, and a null target leaves that dimension
 * unchanged.
 */
package app.ui.helpers

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ViewSizeAnimation(private val view: View, private val targetWidth: Int?) : Animation() {

    private val targetHeight: Int? = null
    /**
     * The start size is captured at construction, so the view should already be laid out; before
     * layout, width and height are 0.
     */
    private val startWidth: Int = view.width
    private val startHeight: Int = view.height

    /**
     * Returning true tells the framework that the view's bounds change during the animation.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        targetWidth?.let {
            val params = view.layoutParams
            // Linear interpolation, truncated toward zero: going from 100 to 300 at time 0.5 gives
            // 100 + 100 = 200.
            val width = startWidth + ((it - startWidth) * interpolatedTime).toInt()
            params.width = width
        }
        targetHeight?.let {
            val params = view.layoutParams
            val height = startHeight + ((it - startHeight) * interpolatedTime).toInt()
            params.height = height
        }
        view.requestLayout()
    }
}
