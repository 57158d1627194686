/*
 * Navigation action to the details screen of one service in a set. It packs that service into the
 * arguments bundle under the key "service".
 */
package serviceset.constructor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

data class ToServiceOfServiceSetDetailsFragment(
    val service: ServiceOfServiceSetUi
) : NavDirections {
  public override val actionId: Int = ResourceIds.toServiceOfServiceSetDetailsFragment

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments. Parcelable is checked before
      // Serializable, so a type that is both is stored as Parcelable.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ServiceOfServiceSetUi::class.java)) {
        result.putParcelable("service", this.service as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceOfServiceSetUi::class.java)) {
        result.putSerializable("service", this.service as Serializable)
      } else {
        throw UnsupportedOperationException(ServiceOfServiceSetUi::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
