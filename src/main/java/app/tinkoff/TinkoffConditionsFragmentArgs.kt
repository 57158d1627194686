/*
 * Reads the required navigation argument "params" from a Bundle into a
 * TinkoffConditionsFragmentArgs holder. fromBundle sets the class loader, checks that the key
 * exists, checks that the type is Parcelable or Serializable, casts the stored value and rejects
 * null. It throws on any failed step instead of returning a partial object.
 */
package app.tinkoff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.params.TinkoffConditionsParams
import java.io.Serializable

data class TinkoffConditionsFragmentArgs(
    val params: TinkoffConditionsParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TinkoffConditionsFragmentArgs {
            // The class loader must be set before get, so that Parcelable values of app classes
            // can be unmarshalled.
            bundle.setClassLoader(TinkoffConditionsFragmentArgs::class.java.classLoader)
            val __params : TinkoffConditionsParams?
            if (bundle.containsKey("params")) {
                // This check runs on the declared class, so a type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException even when a value is present.
                if (Parcelable::class.java.isAssignableFrom(TinkoffConditionsParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(TinkoffConditionsParams::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException.
                    __params = bundle.get("params") as TinkoffConditionsParams?
                } else {
                    throw UnsupportedOperationException(TinkoffConditionsParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return TinkoffConditionsFragmentArgs(__params)
        }
    }
}
