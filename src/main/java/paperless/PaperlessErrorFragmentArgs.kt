/*
 * Reads this screen's single required navigation argument from a Bundle under the key "args". A
 * missing key, a null value, or a params type that is neither Parcelable nor Serializable each
 * throw instead of falling back to a default. A present value of the wrong type fails at the cast.
 */
package paperless

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.ErrorQuaroLioParams

data class PaperlessErrorFragmentArgs(val args: ErrorQuaroLioParams) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaperlessErrorFragmentArgs {
            // The class loader is set before reading so that a parcelled params object can be
            // rebuilt as its own class.
            bundle.setClassLoader(PaperlessErrorFragmentArgs::class.java.classLoader)
            val containedArgs = bundle.containsKey("args")
            val args: ErrorQuaroLioParams? = if (containedArgs) {
                // This tests the declared class, not the stored value, so it gives the same answer
                // for every bundle.
                if (Parcelable::class.java.isAssignableFrom(ErrorQuaroLioParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ErrorQuaroLioParams::class.java)
                ) {
                    bundle.get("args") as ErrorQuaroLioParams?
                } else {
                    throw UnsupportedOperationException("${ErrorQuaroLioParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            // This catches a key that is present but holds null, which is reported differently
            // from a missing key.
            if (args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            }
            return PaperlessErrorFragmentArgs(args)
        }
    }
}
