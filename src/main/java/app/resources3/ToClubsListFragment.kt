/*
 * Navigation action to ResourceIds.toClubsListFragment carrying two flags, both false unless the
 * caller sets them. The flags are written as booleans under keys that match the property names. As
 * a data class, two instances with the same flags are equal.
 */
package app.resources3

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ToClubsListFragment(
  val isCityChangeable: kotlin.Boolean = false,
  val isListWithHeaders: kotlin.Boolean = false,
) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toClubsListFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putBoolean("isCityChangeable", isCityChangeable)
      bundle.putBoolean("isListWithHeaders", isListWithHeaders)
      return bundle
    }
}
