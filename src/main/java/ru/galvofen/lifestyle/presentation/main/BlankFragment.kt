/*
 * Slides the brand image upward by its own measured height over 600 ms, once per view creation. If
 * the image has already been laid out with no layout pending, the animation starts at once.
 * Otherwise it waits for the first layout change, so the height it reads has been measured.
 */
package ru.galvofen.lifestyle.presentation.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.resources3.LayoutIds
import app.resources3.ResourceIds

class BlankFragment : Fragment(LayoutIds.fragment_blank) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val brandImage = view.findViewById<ImageView>(ResourceIds.brand)
        // Guard shared by both start paths, so the animation starts at most once for this view.
        var isAnimated = false

        fun runAnimation() {
            if (!isAnimated) {
                // Before layout, measuredHeight is still zero and the image would not move. That
                // is why the start waits for layout.
                val height = brandImage.measuredHeight
                brandImage.animate()
                    .y(brandImage.y - height)
                    .setDuration(600)
                    .start()
                isAnimated = true
            }
        }

        // The view counts as ready only when it has been laid out and no new layout is pending.
        // Otherwise its size or position may still change.
        if (brandImage.isLaidOut && !brandImage.isLayoutRequested) {
            runAnimation()
        } else {
            brandImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before running, so later layout passes do not
                    // trigger it again.
                    v.removeOnLayoutChangeListener(this)
                    runAnimation()
                }
            })
        }
    }
}
