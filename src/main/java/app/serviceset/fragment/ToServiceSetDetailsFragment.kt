/*
 * Navigation direction to the destination bound to ResourceIds.toServiceSetDetailsFragment,
 * passing one ServiceSetUi in the arguments Bundle under the key "serviceSet".
 */
package app.serviceset.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import java.io.Serializable

data class ToServiceSetDetailsFragment(
    val serviceSet: ServiceSetUi
) : NavDirections {

    override val actionId: Int = ResourceIds.toServiceSetDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // The getter builds a new Bundle on each read, so every read returns its own instance.
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ServiceSetUi::class.java)) {
                result.putParcelable("serviceSet", this.serviceSet as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceSetUi::class.java)) {
                result.putSerializable("serviceSet", this.serviceSet as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ServiceSetUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
