/*
 * Navigation directions to R.id.toPurchaseZalbeDorFromTrainerFlow, passing one
 * PurchaseZalbeDorParams under the "purchaseParams" key.
 */
package app.trainer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams

public data class ToPurchaseZalbeDorFromTrainerFlow(
    public val purchaseParams: PurchaseZalbeDorParams,
) : NavDirections {
    public override val actionId: Int = R.id.toPurchaseZalbeDorFromTrainerFlow

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class and tries Parcelable before Serializable, so a
            // class that implements both is stored with putParcelable. A class that implements
            // neither makes every read of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                result.putParcelable("purchaseParams", this.purchaseParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)) {
                result.putSerializable("purchaseParams", this.purchaseParams as Serializable)
            } else {
                throw UnsupportedOperationException(PurchaseZalbeDorParams::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
