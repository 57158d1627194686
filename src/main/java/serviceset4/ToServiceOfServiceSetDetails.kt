/*
 * Navigation action to R.id.toServiceOfServiceSetDetails carrying one ServiceOfServiceSetUi. Each
 * read of arguments builds a new Bundle with the service under the key "service". The service is
 * stored as Parcelable if its class implements it, otherwise as Serializable, otherwise
 * UnsupportedOperationException is thrown.
 */
package serviceset4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.R
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

data class ToServiceOfServiceSetDetails(
    val service: ServiceOfServiceSetUi
) : NavDirections {
    override val actionId: Int = R.id.toServiceOfServiceSetDetails

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ServiceOfServiceSetUi::class.java)) {
                result.putParcelable("service", this.service as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOfServiceSetUi::class.java)) {
                result.putSerializable("service", this.service as Serializable)
            } else {
                throw UnsupportedOperationException(ServiceOfServiceSetUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
