/*
 * Wraps NavController navigation so a direction runs only when the current destination defines its
 * action, logging instead of navigating otherwise. The top-level overload adds an optional check
 * of the current destination's id before delegating to the extension.
 */
package app.ui.extensions

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.logging.Logger2
import androidx.navigation.NavDirections

fun NavController.navigateToDirection(
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    // A null current destination or an action it does not define both give null, which skips
    // navigate, which would otherwise throw for an unknown action.
    val action = currentDestination?.getAction(direction.actionId)
    if (action == null) {
        Logger2.log("Unexpected action '${direction.actionId}' for destination '$currentDestination'")
    } else {
        navigate(direction.actionId, direction.arguments, navOptions)
    }
}

/**
 * Navigates along direction; with a currentId, only while that destination is the current one.
 */
fun navigateToDirection(navController: NavController, direction: NavDirections, currentId: Int?) {
    // A null currentId skips this check; a mismatched id returns silently without logging.
    if (currentId != null && navController.currentDestination?.id != currentId) return
    navController.navigateToDirection(direction)
}
