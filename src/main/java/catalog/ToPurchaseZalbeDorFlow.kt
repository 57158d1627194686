/*
 * Navigation-component action to R.id.toPurchaseZalbeDorFlow that carries one
 * PurchaseZalbeDorParams under the key "purchaseParams". Each read of arguments builds a new
 * Bundle.
 */
package catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams

data class ToPurchaseZalbeDorFlow(
    val purchaseParams: PurchaseZalbeDorParams
): NavDirections {
    override val actionId: Int
        get() = R.id.toPurchaseZalbeDorFlow

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The choice is made from PurchaseZalbeDorParams's class, so it is fixed for all
                // instances, and Parcelable takes priority over Serializable.
                if (Parcelable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                    putParcelable("purchaseParams", purchaseParams as Parcelable)
                } else {
                    // With neither interface implemented, reading arguments throws
                    // UnsupportedOperationException rather than producing a Bundle.
                    if (!Serializable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                        throw UnsupportedOperationException(PurchaseZalbeDorParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putSerializable("purchaseParams", purchaseParams as Serializable)
                }
            }
        }
}
