package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when the current destination knows the action, so a second tap while the first
 * navigation is under way does nothing instead of throwing.
 */
fun safeNavigate(navController: NavController, directions: NavDirections, navOptions: NavOptions?) {
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions, navOptions)
    }
}

/** safeNavigate as the screens call it on their NavController. */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions?) =
    safeNavigate(this, directions, navOptions)
