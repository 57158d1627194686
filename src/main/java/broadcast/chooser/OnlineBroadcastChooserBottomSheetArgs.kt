/*
 * Rebuilds the chooser sheet's navigation arguments from a Bundle, which must hold a non-null
 * "params" entry whose type is Parcelable or Serializable.
 */
package broadcast.chooser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.broadcast.impl.presentation.navigation.OnlineBroadcastParams

internal data class OnlineBroadcastChooserBottomSheetArgs(
    val params: OnlineBroadcastParams,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlineBroadcastChooserBottomSheetArgs {
            // The class loader is set before reading so that unparcelling the params can resolve
            // this module's classes.
            bundle.classLoader = OnlineBroadcastChooserBottomSheetArgs::class.java.classLoader
            // A missing key and a key present but holding null fail with different messages; this
            // check catches only the missing key.
            if (!bundle.containsKey("params")) throw IllegalArgumentException(
                "Required argument \"params\" is missing and does not have an android:defaultValue"
            )
            // The check looks at the declared class, not the stored value, so it gives the same
            // outcome on every call.
            if (Parcelable::class.java.isAssignableFrom(OnlineBroadcastParams::class.java) ||
                Serializable::class.java.isAssignableFrom(OnlineBroadcastParams::class.java)
            ) {
                @Suppress("UNCHECKED_CAST")
                val params = bundle.get("params") as OnlineBroadcastParams?
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                return OnlineBroadcastChooserBottomSheetArgs(params)
            } else throw UnsupportedOperationException(
                OnlineBroadcastParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
