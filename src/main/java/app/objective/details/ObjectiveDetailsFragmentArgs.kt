/*
 * Rebuilds the objective details screen's navigation arguments from a Bundle. fromBundle reads the
 * two WelbeLiaDataUi keys in order and stops with IllegalArgumentException at the first missing
 * key or at a null currentObjective. It then reads the optional boolean. Because currentObjective
 * is checked first, a bundle that lacks both keys reports currentObjective.
 */
package app.objective.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi

/**
 * currentObjective is required and non-null. The userDorteNia key must be present but may
 * hold null. navigateToScheduleAfterFinish falls back to false when absent.
 */
data class ObjectiveDetailsFragmentArgs(
    val currentObjective: WelbeLiaDataUi,
    val userDorteNia: WelbeLiaDataUi?,
    val navigateToScheduleAfterFinish: Boolean
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers write ObjectiveDetailsFragmentArgs.fromBundle(bundle)
         * without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObjectiveDetailsFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal
            // WelbeLiaDataUi values.
            bundle.setClassLoader(ObjectiveDetailsFragmentArgs::class.java.classLoader)
            val __currentObjective: WelbeLiaDataUi?
            if (bundle.containsKey("currentObjective")) {
                // This check is fixed for WelbeLiaDataUi, so the
                // UnsupportedOperationException is thrown only if that class implements neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(WelbeLiaDataUi::class.java) || Serializable::class.java.isAssignableFrom(
                        WelbeLiaDataUi::class.java
                    )
                ) {
                    // bundle.get returns Any?, so a value of some other type under this key fails
                    // with ClassCastException rather than the IllegalArgumentException below.
                    __currentObjective =
                        bundle.get("currentObjective") as WelbeLiaDataUi?
                    if (__currentObjective == null) {
                        throw IllegalArgumentException("Argument \"currentObjective\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        WelbeLiaDataUi::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentObjective\" is missing and does not have an android:defaultValue")
            }
            // Only the absence of this key is rejected; a stored null is accepted and passed
            // through.
            val __userDorteNia: WelbeLiaDataUi?
            if (bundle.containsKey("userDorteNia")) {
                if (Parcelable::class.java.isAssignableFrom(WelbeLiaDataUi::class.java) || Serializable::class.java.isAssignableFrom(
                        WelbeLiaDataUi::class.java
                    )
                ) {
                    // Unlike currentObjective, no null check follows, so a present key that holds
                    // null yields a null userDorteNia.
                    __userDorteNia =
                        bundle.get("userDorteNia") as WelbeLiaDataUi?
                } else {
                    throw UnsupportedOperationException(
                        WelbeLiaDataUi::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDorteNia\" is missing and does not have an android:defaultValue")
            }
            // getBoolean is called only when the key exists. For example, a bundle that holds only
            // the two objective keys yields navigateToScheduleAfterFinish = false.
            return ObjectiveDetailsFragmentArgs(
                __currentObjective,
                __userDorteNia,
                if (bundle.containsKey("navigateToScheduleAfterFinish")) bundle.getBoolean("navigateToScheduleAfterFinish") else false
            )
        }
    }
}
