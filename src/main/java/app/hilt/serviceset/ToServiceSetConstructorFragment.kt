/*
 * Navigation directions that carry a club id, a service set to purchase and a selected tab index
 * to the action in ResourceIds.toServiceSetConstructorFragment.
 */
package app.hilt.serviceset

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi

data class ToServiceSetConstructorFragment(
    val clubId: String,
    val serviceSetForPurchase: ServiceSetForPurchaseUi,
    val selectedTab: Int,
) : NavDirections {

    override val actionId: Int = ResourceIds.toServiceSetConstructorFragment


    /**
     * A new Bundle is built on every read. Parcelable is checked before Serializable, so a class
     * that implements both is stored as Parcelable, and one that implements neither throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("clubId", clubId)
        when {
            Parcelable::class.java.isAssignableFrom(ServiceSetForPurchaseUi::class.java) ->
                putParcelable("serviceSetForPurchase", serviceSetForPurchase as Parcelable)

            Serializable::class.java.isAssignableFrom(ServiceSetForPurchaseUi::class.java) ->
                putSerializable("serviceSetForPurchase", serviceSetForPurchase as Serializable)

            else -> throw UnsupportedOperationException(
                "${ServiceSetForPurchaseUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        putInt("selectedTab", selectedTab)
    }
}
