/*
 * Navigation direction that carries one PurchaseZalbeDorParams value to the destination bound to
 * ResourceIds.toPurchaseZalbeDorFlow, packing it into a Bundle under the key "purchaseParams".
 */
package app.serviceset.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import java.io.Serializable

data class ToPurchaseZalbeDorFlow(
    val purchaseParams: PurchaseZalbeDorParams
) : NavDirections {

    override val actionId: Int = ResourceIds.toPurchaseZalbeDorFlow

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class at runtime, so Parcelable wins when the class
            // implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                result.putParcelable("purchaseParams", this.purchaseParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                result.putSerializable("purchaseParams", this.purchaseParams as Serializable)
            } else {
                // Reached only when the class implements neither interface, and then thrown on
                // every read of arguments.
                throw UnsupportedOperationException(
                    PurchaseZalbeDorParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
