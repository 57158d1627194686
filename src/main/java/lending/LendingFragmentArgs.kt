/*
 * Carries the lending screen's single LendingArgs navigation argument and rebuilds it from a
 * Bundle. Reading the Bundle throws if the key is absent, if the stored value is null, or if
 * LendingArgs is a type a Bundle cannot hold.
 */
package lending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.api.domain.model.LendingArgs

data class LendingFragmentArgs(
    val lendingArgs: LendingArgs
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LendingFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel LendingArgs from
            // the app's own classes.
            bundle.setClassLoader(LendingFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("lendingArgs")) {
                throw IllegalArgumentException("Required argument \"lendingArgs\" is missing and does not have an android:defaultValue")
            }
            // This checks the class, not the stored value, so it fails the same way for every
            // Bundle.
            if (!Parcelable::class.java.isAssignableFrom(LendingArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(LendingArgs::class.java)
            ) {
                throw UnsupportedOperationException(LendingArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A present key holding null still throws, since the argument is non-null.
            val lendingArgs = bundle.get("lendingArgs") as LendingArgs?
                ?: throw IllegalArgumentException("Argument \"lendingArgs\" is marked as non-null but was passed a null value.")

            return LendingFragmentArgs(lendingArgs)
        }
    }
}
