/*
 * Navigation action to ResourceIds.toSelfActivity carrying UserSelfActivityParams under the key
 * "params" in a Bundle built on each read.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams

public data class ToSelfActivity(val params: UserSelfActivityParams) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toSelfActivity

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is checked first. A class implementing only Serializable takes the second
      // branch, and one implementing neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(UserSelfActivityParams::class.java)) {
        bundle.putParcelable("params", params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserSelfActivityParams::class.java)) {
        bundle.putSerializable("params", params as Serializable)
      } else {
        throw UnsupportedOperationException(UserSelfActivityParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
