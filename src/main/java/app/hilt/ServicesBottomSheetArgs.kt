/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle by reading the single
 * servicesParams entry, and fails fast when that entry cannot be used.
 */
package app.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.params.ServicesParams

data class ServicesBottomSheetArgs(
    val servicesParams: ServicesParams
) : NavArgs {
    companion object {
        /**
         * Reads the arguments from [bundle]; throws if `servicesParams` is missing or null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesBottomSheetArgs {
            // Setting the class loader first lets the bundle unmarshal ServicesParams with this
            // app's classes when the entry is read.
            bundle.classLoader = ServicesBottomSheetArgs::class.java.classLoader
            val __servicesParams: ServicesParams?
            if (bundle.containsKey("servicesParams")) {
                // ServicesParams must be Parcelable or Serializable for bundle.get to hold it;
                // otherwise reading is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ServicesParams::class.java) || Serializable::class.java.isAssignableFrom(ServicesParams::class.java)) {
                    __servicesParams = bundle.get("servicesParams") as ServicesParams?
                } else {
                    throw UnsupportedOperationException(ServicesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                requireNotNull(__servicesParams) {
                    "Argument \"servicesParams\" is marked as non-null but was passed a null value."
                }
            } else {
                // A missing key is an error, because the argument has no default value.
                throw IllegalArgumentException("Required argument \"servicesParams\" is missing and does" +
                    " not have an android:defaultValue")
            }
            return ServicesBottomSheetArgs(__servicesParams)
        }
    }
}
