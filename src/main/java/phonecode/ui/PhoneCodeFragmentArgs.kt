/*
 * Reads the phone-code screen's one required argument out of a navigation Bundle. It fails fast
 * with an exception when the key is missing, when the stored value is null, or when the argument
 * type can be neither parcelled nor serialized.
 */
package phonecode.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData

data class PhoneCodeFragmentArgs(
    val currentPhoneData: PhoneCodeData
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneCodeFragmentArgs {
            val __currentPhoneData: PhoneCodeData?
            if (bundle.apply { classLoader = PhoneCodeFragmentArgs::class.java.classLoader }.containsKey("currentPhoneData")) {
                // The check runs on the declared class at runtime, and only a Parcelable or
                // Serializable type may be read from the bundle.
                if (Parcelable::class.java.isAssignableFrom(PhoneCodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhoneCodeData::class.java)
                ) {
                    __currentPhoneData = bundle.get("currentPhoneData") as PhoneCodeData?
                } else {
                    throw UnsupportedOperationException(
                        PhoneCodeData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key may be present yet hold null, and that case is rejected too.
                if (__currentPhoneData == null) {
                    throw IllegalArgumentException("Argument \"currentPhoneData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentPhoneData\" is missing and does not have an android:defaultValue")
            }
            return PhoneCodeFragmentArgs(__currentPhoneData)
        }
    }
}
