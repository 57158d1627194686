/*
 * Describes the navigation action to the services bottom sheet. It pairs a ViewIds action id with
 * a freshly built Bundle that holds the services params under one key.
 */
package app.booking.hilt

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.params.ServicesParams

data class ToServicesBottomSheet(
    val servicesParams: ServicesParams,
) : NavDirections {
    override val actionId: Int get() = ViewIds.toServicesBottomSheet
    override val arguments: Bundle get() {
        val __result = Bundle()
        // Parcelable wins over Serializable when the type implements both, and the destination
        // must read the value back under the same key.
        if (Parcelable::class.java.isAssignableFrom(ServicesParams::class.java)) {
            __result.putParcelable("servicesParams", this.servicesParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServicesParams::class.java)) {
            __result.putSerializable("servicesParams", this.servicesParams as Serializable)
        } else {
            throw UnsupportedOperationException(ServicesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
