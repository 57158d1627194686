package fragments

import androidx.fragment.app.Fragment

/**
 * The screen that holds the app's bottom navigation; full-screen lists (the trainers lists) hide it.
 */
interface NavigationHost {
    fun setBottomNavigationVisible(visible: Boolean)
}

/** The nearest parent fragment, else the activity, that holds the bottom navigation; null if none. */
fun Fragment.navigationHost(): NavigationHost? =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<NavigationHost>().firstOrNull()
        ?: activity as? NavigationHost
