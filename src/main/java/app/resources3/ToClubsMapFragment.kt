/*
 * Navigation action to ResourceIds.toClubsMapFragment that passes one flag, isCityChangeable,
 * which defaults to false. The flag is written to a new Bundle under the same key on each read.
 */
package app.resources3

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ToClubsMapFragment(val isCityChangeable: kotlin.Boolean = false) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toClubsMapFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putBoolean("isCityChangeable", isCityChangeable)
      return bundle
    }
}
