/*
 * Navigation arguments for the signing bottom sheet, holding one required SignTinkoffFormParams
 * read from a Bundle. fromBundle succeeds only when three checks pass: the key is present, the
 * params type is Parcelable or Serializable, and the stored value is non-null. Each failed check
 * throws instead of returning an object.
 */
package app.membership2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.params.SignTinkoffFormParams

data class SignTinkoffFormBottomSheetArgs(
    val signTinkoffFormParams: SignTinkoffFormParams,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SignTinkoffFormBottomSheetArgs {
            // Set before any read so that the bundle can load the params class when it unparcels
            // the value.
            bundle.setClassLoader(SignTinkoffFormBottomSheetArgs::class.java.classLoader)
            val signTinkoffFormParams : SignTinkoffFormParams?
            if (bundle.containsKey("signTinkoffFormParams")) {
                // Tests the class, not the stored value, so this check gives the same answer on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(SignTinkoffFormParams::class.java)
                    || Serializable::class.java.isAssignableFrom(SignTinkoffFormParams::class.java)
                ) {
                    // A value of another type stored under this key throws ClassCastException
                    // here.
                    signTinkoffFormParams = bundle.get("signTinkoffFormParams") as SignTinkoffFormParams?
                } else {
                    throw UnsupportedOperationException(SignTinkoffFormParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers a key that is present but holds null.
                if (signTinkoffFormParams == null) {
                    throw IllegalArgumentException("Argument \"signTinkoffFormParams\" is marked as non-null"
                            + " but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signTinkoffFormParams\" is missing and"
                        + " does not have an android:defaultValue")
            }
            return SignTinkoffFormBottomSheetArgs(signTinkoffFormParams)
        }
    }
}
