/*
 * Navigation action that carries PrivaTorParams: actionId comes from ResourceIds, and each read of
 * arguments builds a new Bundle that holds the params under the key "privaTorParams".
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams

data class ToPrivaTorFragment(
    val privaTorParams: PrivaTorParams
) : NavDirections {
    override val actionId: Int = ResourceIds.toPrivaTorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on the declared class, so it is the same on every call, and
            // Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(PrivaTorParams::class.java)) {
                result.putParcelable("privaTorParams", this.privaTorParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PrivaTorParams::class.java)) {
                result.putSerializable("privaTorParams", this.privaTorParams as Serializable)
            } else {
                throw UnsupportedOperationException(PrivaTorParams::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum.")
            }
            return result
        }
}
