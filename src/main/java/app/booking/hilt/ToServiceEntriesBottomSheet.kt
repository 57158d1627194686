/*
 * Describes the navigation action to the service entries bottom sheet: a fixed action id from
 * ViewIds plus a new Bundle with one entry, built on every read of arguments.
 */
package app.booking.hilt

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model.ServiceEntriesParams

data class ToServiceEntriesBottomSheet(
    val serviceEntriesParams: ServiceEntriesParams,
) : NavDirections {
    override val actionId: Int get() = ViewIds.toServiceEntriesBottomSheet
    override val arguments: Bundle get() {
        val __result = Bundle()
        // The storage method is chosen from the declared class, so a params type that implements
        // neither interface throws UnsupportedOperationException on every read of arguments, not
        // when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(ServiceEntriesParams::class.java)) {
            __result.putParcelable("serviceEntriesParams", this.serviceEntriesParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceEntriesParams::class.java)) {
            __result.putSerializable("serviceEntriesParams", this.serviceEntriesParams as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceEntriesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
