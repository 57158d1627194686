/*
 * Turns the Bundle passed to the favorite-services fragment into a typed holder for its single
 * required argument, the EvdeTor stored under "evdeTor". fromBundle returns a holder only when
 * that key is present and its value is non-null; otherwise it throws. equals compares the two
 * wrapped EvdeTor values by reference, while hashCode uses the value's own hashCode.
 */
package favorites.services.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

class FavoriteServicesFragmentArgs(val evdeTor: EvdeTor) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FavoriteServicesFragmentArgs) {
            return false
        }
        // Reference identity is used here, so two holders built from equal but distinct EvdeTor
        // instances compare as unequal.
        return evdeTor === other.evdeTor
    }

    override fun hashCode(): Int {
        return evdeTor.hashCode()
    }

    override fun toString(): String {
        return "FavoriteServicesFragmentArgs(evdeTor=" + evdeTor + ")"
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteServicesFragmentArgs {
            val evdeTor: EvdeTor?
            bundle.setClassLoader(FavoriteServicesFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("evdeTor")) {
                // The check looks at the EvdeTor type, not at the stored value, so it gives the
                // same answer for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(EvdeTor::class.java) &&
                    !Serializable::class.java.isAssignableFrom(EvdeTor::class.java)
                ) {
                    throw UnsupportedOperationException(
                        EvdeTor::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                    )
                }
                // If the stored value is not a EvdeTor, this cast throws
                // ClassCastException.
                evdeTor = bundle.get("evdeTor") as EvdeTor?
                if (evdeTor == null) {
                    throw IllegalArgumentException("Argument \"evdeTor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"evdeTor\" is missing and does not have an android:defaultValue")
            }
            // Only reached with a non-null value: a missing key and a stored null both throw
            // IllegalArgumentException above.
            return FavoriteServicesFragmentArgs(evdeTor)
        }
    }
}
