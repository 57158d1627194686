/*
 * Holds the two boolean navigation arguments of the clubs list screen, both false by default.
 */
package clubslist

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ClubsListFragmentArgs(
	val isCityChangeable: Boolean = false,
	val isListWithHeaders: Boolean = false
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ClubsListFragmentArgs {
			// A key absent from the bundle keeps false, so a bundle holding only
			// isListWithHeaders=true yields (false, true).
			var isCityChangeable: Boolean = false
			if (!bundle.containsKey("isCityChangeable")) {
			} else {
				isCityChangeable = bundle.getBoolean("isCityChangeable")
			}
			var isListWithHeaders: Boolean = false
			if (bundle.containsKey("isListWithHeaders")) {
				isListWithHeaders = bundle.getBoolean("isListWithHeaders")
			}
			return ClubsListFragmentArgs(isCityChangeable, isListWithHeaders)
		}
	}
}
