/*
 * Turns the required detailedInfo navigation argument in a Bundle into a typed args object. It
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package clubdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi

data class ClubDetailedInfoFragmentArgs(
    val detailedInfo: Array<ZenraNoDataUi>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubDetailedInfoFragmentArgs {
            // The class loader must be set before reading, so that the parcelables can be
            // unmarshalled as ZenraNoDataUi.
            bundle.classLoader = ClubDetailedInfoFragmentArgs::class.java.classLoader
            // The checks give different errors: an absent key reports a missing argument, while a
            // present key holding null reports a null value for a non-null argument.
            val containsKey = bundle.containsKey("detailedInfo")
            if (containsKey) {
                val detailedInfo: Array<ZenraNoDataUi>?
                val bundleParcelable = bundle.getParcelableArray("detailedInfo")
                if (bundleParcelable != null) {
                    // Each parcelable is cast to ZenraNoDataUi, so an element of any other type
                    // throws ClassCastException; an empty array yields args with an empty array.
                    detailedInfo = bundleParcelable.map { it as ZenraNoDataUi }.toTypedArray()
                } else {
                    detailedInfo = null
                }
                if (detailedInfo != null) {
                    return ClubDetailedInfoFragmentArgs(detailedInfo = detailedInfo)
                } else {
                    throw IllegalArgumentException("Argument \"detailedInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailedInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
