package extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Back presses in a tab's container go back inside its child graph; at the graph's root destination
 * they go on to the activity (its own back handling).
 */
fun Fragment.handleBackToDestination(navController: NavController, currentRootDestinationId: Int?) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (navController.currentDestination?.id != currentRootDestinationId && navController.popBackStack()) return
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    })
}
