/*
 * Rebuilds the schedule-details navigation arguments from a Bundle, and requires both a non-null
 * training item and the parent screen.
 */
package schedule.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen

internal data class ScheduleDetailsFragmentArgs(
    val trainingItem: SelroToUi,
    val fromScreen: ScheduleParentScreen
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScheduleDetailsFragmentArgs {
            // Sets this class's loader on the bundle so SelroToUi and ScheduleParentScreen
            // can be unparcelled. The default loader may not find app classes.
            bundle.classLoader = ScheduleDetailsFragmentArgs::class.java.classLoader
            val __trainingItem : SelroToUi?
            if (bundle.containsKey("trainingItem")) {
                // This check uses the declared class, so it gives the same answer for every
                // bundle. A class that is neither Parcelable nor Serializable fails even when the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(SelroToUi::class.java) ||
                            Serializable::class.java.isAssignableFrom(SelroToUi::class.java)) {
                    // bundle.get returns an untyped value, so this cast throws ClassCastException
                    // if an object of another type was stored under this key.
                    __trainingItem = bundle.get("trainingItem") as SelroToUi?
                } else {
                    throw UnsupportedOperationException(SelroToUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key stored with a null value raise separate messages, so the
                // two cases can be told apart.
                throw IllegalArgumentException("Required argument \"trainingItem\" is missing and does not have an android:defaultValue")
            }
            if (__trainingItem == null) {
                throw IllegalArgumentException("Argument \"trainingItem\" is marked as non-null but was passed a null value.")
            }
            val __fromScreen : ScheduleParentScreen?
            if (bundle.containsKey("fromScreen")) {
                if (Parcelable::class.java.isAssignableFrom(ScheduleParentScreen::class.java) ||
                            Serializable::class.java.isAssignableFrom(ScheduleParentScreen::class.java)) {
                    // The same rules apply as for trainingItem: the type check, the cast, then a
                    // missing-key error and a null-value error.
                    __fromScreen = bundle.get("fromScreen") as ScheduleParentScreen?
                } else {
                    throw UnsupportedOperationException(ScheduleParentScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
            }
            if (__fromScreen == null) {
                throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.")
            }
            // Both values were checked for null above, so the constructor receives non-null
            // arguments.
            return ScheduleDetailsFragmentArgs(__trainingItem, __fromScreen)
        }
    }
}
