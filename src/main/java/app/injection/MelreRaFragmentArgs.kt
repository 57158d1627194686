/*
 * Holds the navigation argument naming the story to open first, read from a Bundle.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelreRaFragmentArgs(
    val startStoryId: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MelreRaFragmentArgs {
            bundle.setClassLoader(MelreRaFragmentArgs::class.java.classLoader)
            val __startStoryId: Int
            // A missing key throws instead of falling back, because the argument has no default
            // value. A present key is read with getInt.
            if (bundle.containsKey("startStoryId")) {
                __startStoryId = bundle.getInt("startStoryId")
            } else {
                throw IllegalArgumentException("Required argument \"startStoryId\" is missing and does not have an android:defaultValue")
            }
            return MelreRaFragmentArgs(__startStoryId)
        }
    }
}
