/*
 * Holds the single navigation argument isShownFromTab and rebuilds it from a Bundle. Reading fails
 * with an exception when the key is absent, since the argument has no default.
 */
package fragment.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatisticsOnboardingFragmentArgs(
    val isShownFromTab: Boolean
): NavArgs {
	
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): StatisticsOnboardingFragmentArgs {
			bundle.classLoader = StatisticsOnboardingFragmentArgs::class.java.classLoader
			// This check is needed because getBoolean returns false for a missing key, which would
			// hide an absent argument.
			if (!bundle.containsKey("isShownFromTab")) {
				throw IllegalArgumentException("Required argument \"isShownFromTab\" is missing and does not have an android:defaultValue")
			}
			val isShownFromTab = bundle.getBoolean("isShownFromTab")
			return StatisticsOnboardingFragmentArgs(
					isShownFromTab = isShownFromTab
			)
		}
	}
}
