/*
 * Navigation action to ResourceIds.toCreatePinFlow carrying a PinCodeInitialScenario, which is
 * FIRST_AUTHORIZATION when the caller passes none. It is written under the key "initialScenario".
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

public data class ToCreatePinFlow(
  val initialScenario: PinCodeInitialScenario = PinCodeInitialScenario.FIRST_AUTHORIZATION,
) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toCreatePinFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // If PinCodeInitialScenario is a Kotlin enum, it is Serializable through java.lang.Enum and
      // so takes the putSerializable branch unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java)) {
        bundle.putParcelable("initialScenario", initialScenario as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java)) {
        bundle.putSerializable("initialScenario", initialScenario as Serializable)
      } else {
        throw UnsupportedOperationException(PinCodeInitialScenario::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
