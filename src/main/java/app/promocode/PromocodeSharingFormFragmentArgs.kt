/*
 * Rebuilds the promo-code sharing form's navigation arguments from a Bundle. All three keys must
 * be present. promoId must also be non-null, while transferConditions may be null. Any missing key
 * throws IllegalArgumentException, so callers must put every key even when its value is null.
 */
package app.promocode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import java.io.Serializable

data class PromocodeSharingFormFragmentArgs(
    val promoId: String, val discount: Int, val transferConditions: TransferConditionsUi?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromocodeSharingFormFragmentArgs {
            // Setting the class loader lets the bundle unparcel TransferConditionsUi with the
            // app's classes.
            bundle.classLoader = PromocodeSharingFormFragmentArgs::class.java.classLoader
            val __promoId : String
            if (bundle.containsKey("promoId")) {
                __promoId = bundle.getString("promoId")
                    ?: throw IllegalArgumentException("Argument \"promoId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"promoId\" is missing and does not have an android:defaultValue")
            }
            val __discount : Int
            if (bundle.containsKey("discount")) {
                // getInt returns 0 for an absent key, so the containsKey check is what makes
                // discount required.
                __discount = bundle.getInt("discount")
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
            }
            val __transferConditions : TransferConditionsUi?
            if (bundle.containsKey("transferConditions")) {
                // Only Parcelable or Serializable types can be stored in a Bundle, so any other
                // type throws UnsupportedOperationException before the cast.
                if (Parcelable::class.java.isAssignableFrom(TransferConditionsUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferConditionsUi::class.java)) {
                    // A stored null passes through as null, and a value of another type throws
                    // ClassCastException.
                    __transferConditions =
                            bundle.get("transferConditions") as TransferConditionsUi?
                } else {
                    throw UnsupportedOperationException(
                            TransferConditionsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferConditions\" is missing and does not have an android:defaultValue")
            }
            return PromocodeSharingFormFragmentArgs(__promoId, __discount, __transferConditions)
        }
    }
}
