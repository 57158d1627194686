package app.ui.extensions

import androidx.fragment.app.Fragment
import app.navigation2.TabNavigator

/**
 * The fragment extensions under the object name some screens call them by.
 */
object FragmentExtensions {
    fun findNavHostChild(fragment: Fragment): TabNavigator? = fragment.findNavHostChild()
}
