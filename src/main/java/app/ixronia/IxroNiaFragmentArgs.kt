/*
 * Holds the two navigation arguments of the IxroNia screen and rebuilds them from a Bundle.
 * fromBundle throws IllegalArgumentException when a key is absent or ixroNiaType is null. It
 * throws UnsupportedOperationException when the type can be neither parcelled nor serialized.
 */
package app.ixronia

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType

public data class IxroNiaFragmentArgs(
    public val canAppoint: Boolean,
    public val ixroNiaType: IxroNiaType
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): IxroNiaFragmentArgs {
            // The class loader is set first so the parcelled IxroNiaType unmarshals with
            // this module's loader.
            bundle.classLoader = IxroNiaFragmentArgs::class.java.classLoader
            val svalue : IxroNiaType?
            val canAppoint : Boolean
            // Both arguments are required and are checked in order, so a missing canAppoint is
            // reported before ixroNiaType.
            if (!bundle.containsKey("canAppoint")) {
                throw IllegalArgumentException("Required argument \"canAppoint\" is missing and does not have an android:defaultValue")
            }
            // getBoolean runs only after containsKey passed, so its false default for an absent
            // key never reaches the result.
            canAppoint = bundle.getBoolean("canAppoint")
            if (!bundle.containsKey("ixroNiaType")) {
                throw IllegalArgumentException("Required argument \"ixroNiaType\" is missing and does not have an android:defaultValue")
            }

            // The check looks only at the declared class, so it gives the same outcome on every
            // call.
            if (Parcelable::class.java.isAssignableFrom(IxroNiaType::class.java) ||
                        Serializable::class.java.isAssignableFrom(IxroNiaType::class.java)) {
                // bundle.get is untyped, and the cast to a nullable type lets a stored null
                // through to the explicit check below.
                svalue = bundle.get("ixroNiaType") as IxroNiaType?
            } else {
                throw UnsupportedOperationException(IxroNiaType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key stored with a null value passes containsKey, so it is caught here.
            if (svalue == null) {
                throw IllegalArgumentException("Argument \"ixroNiaType\" is marked as non-null but was passed a null value.")
            }
            return IxroNiaFragmentArgs(canAppoint, svalue)
        }
    }
}
