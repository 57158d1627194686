/*
 * Rebuilds the fragment's navigation arguments from a Bundle and requires a non-null
 * quaroLioParams entry. fromBundle first sets the bundle's class loader so the params class can be
 * resolved when the value is read. It then checks that the key exists, confirms the type is
 * Parcelable or Serializable, and reads and casts the value. A missing key or a null value throws
 * IllegalArgumentException, and an unsupported type throws UnsupportedOperationException.
 */
package app.fragment.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.QuaroLioParams

data class QuaroLioFragmentArgs(
    val quaroLioParams: QuaroLioParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuaroLioFragmentArgs {
            bundle.setClassLoader(QuaroLioFragmentArgs::class.java.classLoader)
            val containsKey = bundle.containsKey("quaroLioParams")
            if (!containsKey) {
                throw IllegalArgumentException("Required argument \"quaroLioParams\" is missing and does not have an android:defaultValue")
            }
            val parcelable = if (Parcelable::class.java.isAssignableFrom(QuaroLioParams::class.java) ||
                Serializable::class.java.isAssignableFrom(QuaroLioParams::class.java)
            ) {
                bundle.get("quaroLioParams") as QuaroLioParams?
            } else {
                throw UnsupportedOperationException(QuaroLioParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            parcelable?.let {
                return QuaroLioFragmentArgs(it)
            }
            throw IllegalArgumentException("Argument \"quaroLioParams\" is marked as non-null but was passed a null value.")
        }
    }
}
