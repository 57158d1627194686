/*
 * Navigation action to ResourceIds.toClubsDetails that puts the clubId string into a new Bundle
 * under the key "clubId" each time arguments is read.
 */
package app.resources3

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ToClubsDetails(val clubId: kotlin.String) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toClubsDetails

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putString("clubId", clubId)
      return bundle
    }
}
