/*
 * Rebuilds the directions screen's arguments from a Bundle, requiring the purchaseParams entry.
 * fromBundle sets the class loader so that the custom type can be unmarshalled. It then checks, in
 * order, that the key exists, that the type is Parcelable or Serializable, and that the value is
 * non-null. It throws IllegalArgumentException for a missing or null value and
 * UnsupportedOperationException for an unsupported type.
 */
package fragment.zalbedor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams

data class ZalbeDorDirectionsFragmentArgs(
    val purchaseParams: PurchaseZalbeDorParams
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalbeDorDirectionsFragmentArgs {
            bundle.setClassLoader(ZalbeDorDirectionsFragmentArgs::class.java.classLoader)
            // A key that is present but holds null passes this check and is rejected by the null
            // check below.
            if (!bundle.containsKey(BUNDLE_KEY)) {
                throw IllegalArgumentException("Required argument \"$BUNDLE_KEY\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(PurchaseZalbeDorParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${PurchaseZalbeDorParams::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum."
                )
            }
            val purchaseZalbeDorParams: PurchaseZalbeDorParams? =
                bundle.get(BUNDLE_KEY) as PurchaseZalbeDorParams?
            if (purchaseZalbeDorParams == null) {
                throw IllegalArgumentException("Argument \"$BUNDLE_KEY\" is marked as non-null but was passed a null value.")
            }
            return ZalbeDorDirectionsFragmentArgs(purchaseZalbeDorParams)
        }

        /**
         * The sender must use this same key when putting the parameters into the Bundle.
         */
        private const val BUNDLE_KEY = "purchaseParams"
    }
}
