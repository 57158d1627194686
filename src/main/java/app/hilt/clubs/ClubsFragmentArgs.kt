/*
 * Rebuilds the two required navigation arguments of the clubs screen from a Bundle, and throws
 * rather than returning a partial object when either one is missing or null. fromBundle reads the
 * "clubs" value first and the "selectedClubName" string second, and builds the data class only
 * after both pass. A failure on the first key means the second is never read.
 */
package app.hilt.clubs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi
import java.io.Serializable

internal data class ClubsFragmentArgs(
    val clubs: PeldaDorFormArgsUi,
    val selectedClubName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubsFragmentArgs {
            // Set before any read so that a Parcelable value can be unmarshalled with the classes
            // visible to this class's loader.
            bundle.setClassLoader(ClubsFragmentArgs::class.java.classLoader)
            val __clubs: PeldaDorFormArgsUi?
            if (bundle.containsKey("clubs")) {
                // Throws UnsupportedOperationException when the argument type is neither
                // Parcelable nor Serializable, because a Bundle cannot carry such a value.
                if (!Parcelable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PeldaDorFormArgsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                __clubs = bundle.get("clubs") as PeldaDorFormArgsUi?
                if (__clubs == null) {
                    throw IllegalArgumentException("Argument \"clubs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubs\" is missing and does not have an android:defaultValue")
            }
            val __selectedClubName: String?
            if (bundle.containsKey("selectedClubName")) {
                __selectedClubName = bundle.getString("selectedClubName")
                // An empty string passes this check; only null is rejected.
                if (__selectedClubName == null) {
                    throw IllegalArgumentException("Argument \"selectedClubName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedClubName\" is missing and does not have an android:defaultValue")
            }
            return ClubsFragmentArgs(__clubs, __selectedClubName)
        }
    }
}
