package app.ui.extensions

import androidx.fragment.app.Fragment
import app.navigation2.TabNavigator

/**
 * The nearest parent fragment that hosts the main tabs; null outside them.
 */
fun Fragment.findNavHostChild(): TabNavigator? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is TabNavigator) return parent
        parent = parent.parentFragment
    }
    return null
}

@JvmName("findNavHostChildOf")
fun findNavHostChild(fragment: Fragment): TabNavigator? = fragment.findNavHostChild()
