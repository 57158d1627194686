/*
 * Navigation action to ResourceIds.toPurchaseZalbeDorFlow that takes one required
 * PurchaseZalbeDorParams and writes it into the arguments Bundle.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams

/**
 * Passes PurchaseZalbeDorParams under the key "purchaseParams". A new Bundle is built on each
 * read of arguments.
 */
public data class ToPurchaseZalbeDorFlow(val purchaseParams: PurchaseZalbeDorParams) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toPurchaseZalbeDorFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is checked first, so a class that is both Parcelable and Serializable is
      // parceled. The casts cannot fail here, because the check is made on the declared type.
      if (Parcelable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
        bundle.putParcelable("purchaseParams", purchaseParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
        bundle.putSerializable("purchaseParams", purchaseParams as Serializable)
      } else {
        // Thrown on every read of arguments if PurchaseZalbeDorParams implements neither
        // interface.
        throw UnsupportedOperationException(PurchaseZalbeDorParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
