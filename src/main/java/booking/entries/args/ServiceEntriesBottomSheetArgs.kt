/*
 * Wraps the one required ServiceEntriesParams navigation argument and restores it from a Bundle.
 * fromBundle sets the class loader and checks that the key exists. It then checks that the type
 * can come from a Bundle and rejects a stored null. Each of these failures gets its own exception
 * and message.
 */
package booking.entries.args

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model.ServiceEntriesParams

public data class ServiceEntriesBottomSheetArgs(
    public val serviceEntriesParams: ServiceEntriesParams
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ServiceEntriesBottomSheetArgs {
            // Set before bundle.get so the stored params can be unparcelled with a class loader
            // that knows ServiceEntriesParams.
            bundle.classLoader = ServiceEntriesBottomSheetArgs::class.java.classLoader
            val svalue : ServiceEntriesParams?
            if (!bundle.containsKey("serviceEntriesParams")) {
                throw IllegalArgumentException("Required argument \"serviceEntriesParams\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(ServiceEntriesParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceEntriesParams::class.java)) {
                // The cast targets a nullable type, so a stored null reaches the null check below
                // instead of failing the cast.
                svalue = bundle.get("serviceEntriesParams") as ServiceEntriesParams?
            } else {
                throw UnsupportedOperationException(ServiceEntriesParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (svalue == null) {
                throw IllegalArgumentException("Argument \"serviceEntriesParams\" is marked as non-null but was passed a null value.")
            }
            return ServiceEntriesBottomSheetArgs(svalue)
        }
    }
}
