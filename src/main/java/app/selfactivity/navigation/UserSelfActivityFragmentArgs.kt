/*
 * Rebuilds the self-activity screen's required params argument from a Bundle. It fails with
 * IllegalArgumentException when the key is missing or holds null, and with
 * UnsupportedOperationException when the params class is neither Parcelable nor Serializable.
 */
package app.selfactivity.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgs
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams
import java.io.Serializable

data class UserSelfActivityFragmentArgs(
    val params: UserSelfActivityParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserSelfActivityFragmentArgs {
            if (!BundleArgs.containsArgument(bundle, "bundle", UserSelfActivityFragmentArgs::class.java, "params")) {
                throw IllegalArgumentException(
                    "Required argument \"params\" is missing and does not have an android:defaultValue"
                )
            }
            // Both interfaces are read the same way through bundle.get; the class check only
            // decides whether reading is allowed at all.
            val params = if (Parcelable::class.java.isAssignableFrom(UserSelfActivityParams::class.java) ||
                Serializable::class.java.isAssignableFrom(UserSelfActivityParams::class.java)
            ) {
                // A stored null passes this nullable cast and is then rejected by the elvis throw,
                // so the returned args always hold a non-null params.
                bundle.get("params") as UserSelfActivityParams?
            } else {
                throw UnsupportedOperationException(
                    "${UserSelfActivityParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException(
                "Argument \"params\" is marked as non-null but was passed a null value."
            )
            return UserSelfActivityFragmentArgs(params)
        }
    }
}
