package tabs

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * Puts spacing (in pixels) between neighbouring tabs; the last tab gets no trailing space. Call it
 * after the tabs exist (after TabLayoutMediator.attach).
 */
fun TabLayout.setTabSpacing(spacing: Int) {
    val strip = getChildAt(0) as? ViewGroup ?: return
    for (index in 0 until strip.childCount) {
        val tabView = strip.getChildAt(index)
        val params = tabView.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
        params.marginEnd = if (index < strip.childCount - 1) spacing else 0
        tabView.layoutParams = params
    }
    requestLayout()
}
