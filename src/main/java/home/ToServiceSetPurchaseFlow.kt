/*
 * Navigation direction for the service-set purchase flow that hands its one PurchaseZalbeDorParams
 * to the destination under the "purchaseParams" key.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams

data class ToServiceSetPurchaseFlow(
    val purchaseParams: PurchaseZalbeDorParams
) : androidx.navigation.NavDirections {
    override val actionId = ResourceIds.toServiceSetPurchaseFlow // Идентификатор действия в навигационном графе


    override val arguments: Bundle get() = Bundle().apply {
        // The test checks the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable wins when both interfaces are present.
        if (Parcelable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
            putParcelable("purchaseParams", purchaseParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                // This is raised only when arguments is read, not when the direction is built.
                throw UnsupportedOperationException(
                    PurchaseZalbeDorParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putSerializable("purchaseParams", purchaseParams as Serializable)
        }
    }
}
