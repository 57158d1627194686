/*
 * Navigation action that carries one AppointmentServiceDetailsParamsUi to the destination bound to
 * ResourceIds.toAppointmentFromServiceDetailsFlow. Each read of arguments builds a fresh Bundle
 * with the params stored under the key "serviceDetailsParams".
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

public data class ToAppointmentFromServiceDetailsFlow(
  val serviceDetailsParams: AppointmentServiceDetailsParamsUi,
) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toAppointmentFromServiceDetailsFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is tested before Serializable, so a class that implements both is stored with
      // putParcelable. The test looks at the declared class, not at the instance, so every
      // instance of this action takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
        bundle.putParcelable("serviceDetailsParams", serviceDetailsParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
        bundle.putSerializable("serviceDetailsParams", serviceDetailsParams as Serializable)
      } else {
        // This branch runs only if the class implements neither interface; in that case every read
        // of arguments throws rather than returning a Bundle.
        throw UnsupportedOperationException(AppointmentServiceDetailsParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
