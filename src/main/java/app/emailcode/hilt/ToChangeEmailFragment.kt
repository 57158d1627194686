/*
 * Navigation direction to the change-email screen. It carries ChangeEmailParams under the key
 * "args", the same key EmailCodeFragmentArgs reads on its side. The arguments getter builds a new
 * Bundle on each read.
 */
package app.emailcode.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources2.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams

data class ToChangeEmailFragment(
    val args: ChangeEmailParams,
) : NavDirections {
    override val actionId: Int = ViewIds.toChangeEmailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable. A type that implements neither throws UnsupportedOperationException when
            // arguments is read, not when the direction is created.
            if (Parcelable::class.java.isAssignableFrom(ChangeEmailParams::class.java)) {
                result.putParcelable("args", args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangeEmailParams::class.java)) {
                result.putSerializable("args", args as Serializable)
            } else
                throw UnsupportedOperationException(
                    ChangeEmailParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            return result
        }
}
