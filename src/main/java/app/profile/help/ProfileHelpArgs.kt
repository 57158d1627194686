/*
 * Navigation arguments carrying one ProfileHelpParams, which fromBundle reads back from a Bundle.
 * Reading checks that the key exists, that the type is Parcelable or Serializable and that the
 * stored value is non-null. Each failed check throws. Equality and the hash depend only on params.
 */
package app.profile.help

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import navargs.BundleArgs
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams

class ProfileHelpArgs(
    val params: ProfileHelpParams
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): ProfileHelpArgs {
            // A missing "params" key fails at once with IllegalArgumentException, because there is
            // no default value to fall back on.
            if (!BundleArgs.containsArgument(bundle, "bundle",
                        ProfileHelpArgs::class.java, "params")) {
                throw IllegalArgumentException(
                    "Required argument \"params\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            // The check is on the declared class, so it gives the same answer on every call. When
            // it passes, a stored null is rejected by the elvis branch with
            // IllegalArgumentException; otherwise UnsupportedOperationException is thrown.
            val params = if (
                Parcelable::class.java.isAssignableFrom(
                    ProfileHelpParams::class.java
                ) || Serializable::class.java.isAssignableFrom(
                    ProfileHelpParams::class.java
                )) bundle.get("params") as ProfileHelpParams?
                ?: throw IllegalArgumentException(
                    "Argument \"params\" is marked as non-null but was passed a null value."
                )
            else throw UnsupportedOperationException(
                ProfileHelpParams::class.java.name +
                        " must implement Parcelable or Serializable or " +
                        "must be an Enum."
            )

            return ProfileHelpArgs(params)
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ProfileHelpArgs -> false
        params != other.params -> false
        else -> true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ProfileHelpFragmentArgs(params=$params)"
    }
}
