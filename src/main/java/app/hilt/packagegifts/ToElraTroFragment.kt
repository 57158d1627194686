/*
 * Navigation action that carries one PackageGiftUi, under the key "packageGift", to the
 * destination ViewIds.toElraTroFragment. The arguments getter builds a fresh Bundle each time it
 * is read.
 */
package app.hilt.packagegifts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources5.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

data class ToElraTroFragment(
  val packageGift: PackageGiftUi,
) : NavDirections {
  override val actionId: Int = ViewIds.toElraTroFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored as
      // Parcelable. A type that implements neither makes the getter throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(PackageGiftUi::class.java)) {
        result.putParcelable("packageGift", this.packageGift as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PackageGiftUi::class.java)) {
        result.putSerializable("packageGift", this.packageGift as Serializable)
      } else {
        throw UnsupportedOperationException(PackageGiftUi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
