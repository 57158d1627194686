/*
 * Navigation action to ResourceIds.toEnterPinFragment with one required flag,
 * isUserWantsToUseBiometrics, which has no default. The flag is written as a boolean under its own
 * name.
 */
package app.resources3

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ToEnterPinFragment(val isUserWantsToUseBiometrics: kotlin.Boolean) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toEnterPinFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putBoolean("isUserWantsToUseBiometrics", isUserWantsToUseBiometrics)
      return bundle
    }
}
