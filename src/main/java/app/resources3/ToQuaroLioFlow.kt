/*
 * Navigation action to ResourceIds.toQuaroLioFlow that carries one QuaroLioParams in a Bundle
 * built anew each time arguments is read.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.QuaroLioParams

/**
 * The bundle key is "quaroLioParams". Renaming it breaks lookup at the destination
 * unless the destination's argument name changes too.
 */
public data class ToQuaroLioFlow(val quaroLioParams: QuaroLioParams) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toQuaroLioFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The Parcelable branch wins whenever QuaroLioParams implements Parcelable. Otherwise
      // Serializable is used, and if it implements neither, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(QuaroLioParams::class.java)) {
        bundle.putParcelable("quaroLioParams", quaroLioParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuaroLioParams::class.java)) {
        bundle.putSerializable("quaroLioParams", quaroLioParams as Serializable)
      } else {
        throw UnsupportedOperationException(QuaroLioParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
