/*
 * Navigation action to ResourceIds.toErrorQuaroLioFlow that wraps ErrorQuaroLioParams in a freshly
 * built Bundle on each read of arguments.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.ErrorQuaroLioParams

/**
 * Passes ErrorQuaroLioParams under the key "args". The fully qualified constructor type
 * is the same type that is imported.
 */
public data class ToErrorQuaroLioFlow(
  val args: ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.ErrorQuaroLioParams,
) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toErrorQuaroLioFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Both branches use the key "args". The one chosen depends only on which interface
      // ErrorQuaroLioParams declares, and Parcelable is checked first.
      if (Parcelable::class.java.isAssignableFrom(ErrorQuaroLioParams::class.java)) {
        bundle.putParcelable("args", args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ErrorQuaroLioParams::class.java)) {
        bundle.putSerializable("args", args as Serializable)
      } else {
        // Reached only when the params class implements neither interface, so the error surfaces
        // when the Bundle is built, not when the action is created.
        throw UnsupportedOperationException(ErrorQuaroLioParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
