/*
 * Reads the reschedule screen's navigation arguments from a Bundle into a typed holder. fromBundle
 * needs the "rescheduleParams" key, checks that the declared type can be stored in a bundle, and
 * throws on a missing key or a null value.
 */
package app.ui.reschedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams

data class RescheduleFragmentArgs(
    val rescheduleParams: RescheduleParams
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RescheduleFragmentArgs {
            // Sets the bundle's class loader before any value is read, so parcelled params can be
            // rebuilt with this module's classes.
            bundle.setClassLoader(RescheduleFragmentArgs::class.java.classLoader)
            val __rescheduleParams: RescheduleParams?
            if (bundle.containsKey("rescheduleParams")) {
                // The check is on the declared class, not the stored value; if it fails, the
                // method throws even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(RescheduleParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(RescheduleParams::class.java)
                ) {
                    __rescheduleParams = bundle.get("rescheduleParams") as RescheduleParams?
                } else {
                    throw UnsupportedOperationException(
                        RescheduleParams::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"rescheduleParams\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value passes the earlier checks and is rejected here.
            if (__rescheduleParams == null) {
                throw IllegalArgumentException("Argument \"rescheduleParams\" is marked as non-null but was passed a null value.")
            }
            return RescheduleFragmentArgs(__rescheduleParams)
        }
    }
}
