package app.ui.extensions

import androidx.fragment.app.Fragment

/** A host (a parent fragment or the activity) that shows the bottom navigation. */
interface BottomNavPlacement {
    fun setBottomNavigationVisible(visible: Boolean)
}

/** The nearest parent fragment, else the activity, that places the bottom navigation; null when none does. */
fun Fragment.findBottomNavPlacement(): BottomNavPlacement? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is BottomNavPlacement) return parent
        parent = parent.parentFragment
    }
    return activity as? BottomNavPlacement
}
