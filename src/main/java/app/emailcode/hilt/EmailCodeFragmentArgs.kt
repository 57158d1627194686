/*
 * Turns the "args" entry of a navigation Bundle back into EmailCodeParams, wrapped as NavArgs.
 * fromBundle checks that the key is present, that the type can be read, and that the value is not
 * null. A missing or null value throws IllegalArgumentException. A type that is neither Parcelable
 * nor Serializable throws UnsupportedOperationException.
 */
package app.emailcode.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.EmailCodeParams

data class EmailCodeFragmentArgs(
    val args: EmailCodeParams,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailCodeFragmentArgs {
            // The Bundle needs this class loader to rebuild EmailCodeParams from parcelled data.
            bundle.setClassLoader(EmailCodeFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            val args: EmailCodeParams?
            if (Parcelable::class.java.isAssignableFrom(EmailCodeParams::class.java) || Serializable::class.java.isAssignableFrom(
                    EmailCodeParams::class.java
                )
            ) {
                // The cast is to a nullable type, so a stored null reaches the check below instead
                // of failing here.
                args = bundle.get("args") as EmailCodeParams?
            } else
                throw UnsupportedOperationException(EmailCodeParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            }
            return EmailCodeFragmentArgs(args)
        }
    }
}
