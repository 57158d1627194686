/*
 * Holds the one required activity type id for the bottom sheet and rebuilds it from a navigation
 * Bundle. A missing key or a null value throws IllegalArgumentException, so no instance is ever
 * built with a null id.
 */
package app.activitytype

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivityTypeSelectorBottomSheetArgs(
    val activityTypeId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityTypeSelectorBottomSheetArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(ActivityTypeSelectorBottomSheetArgs::class.java.classLoader)
            val __activityTypeId : String?
            if (bundle.containsKey("activityTypeId")) {
                __activityTypeId = bundle.getString("activityTypeId")
                // A key that is present but mapped to null is rejected in the same way as an
                // absent key.
                if (__activityTypeId == null) {
                    throw IllegalArgumentException("Argument \"activityTypeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityTypeId\" is missing and does not have an android:defaultValue")
            }
            return ActivityTypeSelectorBottomSheetArgs(__activityTypeId)
        }
    }
}
