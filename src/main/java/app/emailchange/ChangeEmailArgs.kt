/*
 * Wraps the change-email screen's navigation parameters and rebuilds them from a Bundle. It throws
 * instead of returning a partial object when the "args" entry is missing, null or of an
 * unsupported type.
 */
package app.emailchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams
import util.BundleUtils

data class ChangeEmailArgs(
    val args: ChangeEmailParams,
) : NavArgs {

    override fun toString(): String = "ChangeEmailFragmentArgs(args=$args)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.emailchange.ChangeEmailArgs {
            // Assigned only on the success path; every other branch throws, so it is non-null at
            // the return.
            val __args: ChangeEmailParams?
            if (BundleUtils.containsBundleKey(bundle, "bundle", app.emailchange.ChangeEmailArgs::class.java, "args")) {
                // Checks the declared class rather than the stored value, so every bundle takes
                // the same branch.
                if (Parcelable::class.java.isAssignableFrom(ChangeEmailParams::class.java) || Serializable::class.java.isAssignableFrom(ChangeEmailParams::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __args = bundle.get("args") as ChangeEmailParams?
                    if (__args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChangeEmailParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return app.emailchange.ChangeEmailArgs(__args)
        }
    }
}
