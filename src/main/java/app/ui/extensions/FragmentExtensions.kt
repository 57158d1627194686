package app.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.navigation2.TabNavigator

/**
 * The fragment extensions under the object name some screens call them by.
 */
object FragmentExtensions {
    fun findNavHostChild(fragment: Fragment): TabNavigator? = fragment.findNavHostChild()

    inline fun <reified T> observeNavResult(fragment: Fragment, key: String, owner: LifecycleOwner, crossinline onResult: (T) -> Unit) =
        fragment.observeNavResult(key, owner, onResult)

    /** The nearest parent fragment that is a [type], else the activity as one (throws if it isn't). */
    fun <T> requireParentOrActivity(fragment: Fragment, type: Class<T>): T = fragment.requireParentOrActivity(type)
}
