/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle by reading its required "params"
 * entry. fromBundle throws IllegalArgumentException when the key is absent or holds null. It
 * throws UnsupportedOperationException when SybeVoParams is neither Parcelable nor Serializable;
 * that check depends only on the declared class, so it gives the same answer on every call.
 */
package app.injection.distance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.params.SybeVoParams
import java.io.Serializable

data class SybeVoBottomSheetArgs(val params: SybeVoParams) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): SybeVoBottomSheetArgs {
      bundle.setClassLoader(SybeVoBottomSheetArgs::class.java.classLoader)
      val containsKey1 = bundle.containsKey("params")
      if (containsKey1) {
        if (
          !Parcelable::class.java.isAssignableFrom(SybeVoParams::class.java)
          && !Serializable::class.java.isAssignableFrom(SybeVoParams::class.java)
        ) {
          throw UnsupportedOperationException(
            "${SybeVoParams::class.java.name} must implement Parcelable or Serializable " +
              "or must be an Enum."
          )
        } else {
          // An entry of a different class under this key fails this cast with ClassCastException.
          val params = bundle.get("params") as SybeVoParams?
          if (params == null) {
            throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
          } else {
            return SybeVoBottomSheetArgs(params)
          }
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
    }

  }
}
