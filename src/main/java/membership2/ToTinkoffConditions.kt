/*
 * Navigation direction to the conditions screen that packs params into a fresh arguments Bundle
 * under the key params.
 */
package membership2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.params.TinkoffConditionsParams

data class ToTinkoffConditions(
  val params: TinkoffConditionsParams
) : NavDirections {
  override val actionId: Int = ViewIds.toTinkoffConditions

  override val arguments: Bundle
    get() {
      val __result = Bundle()
      // The storage form follows the params class: Parcelable is checked first, so a class
      // implementing both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TinkoffConditionsParams::class.java)) {
        __result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TinkoffConditionsParams::class.java)) {
        __result.putSerializable("params", this.params as Serializable)
      } else {
        // If the class implements neither interface, reading arguments throws
        // UnsupportedOperationException.
        throw UnsupportedOperationException(TinkoffConditionsParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __result
    }
}
