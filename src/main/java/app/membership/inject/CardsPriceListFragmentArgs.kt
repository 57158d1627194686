/*
 * Turns a navigation argument bundle into a typed holder for one required, non-null card id.
 * Reading fails fast with an exception instead of yielding a holder without an id.
 */
package app.membership.inject

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardsPriceListFragmentArgs(
    val membershipCardId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardsPriceListFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.setClassLoader(CardsPriceListFragmentArgs::class.java.getClassLoader())
            val __membershipCardId : String
            // A missing key and a key explicitly holding null are rejected with different
            // messages.
            if (bundle.containsKey("membershipCardId")) {
                __membershipCardId = bundle.getString("membershipCardId") ?: throw
                        IllegalArgumentException("Argument \"membershipCardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"membershipCardId\" is missing and does not have an android:defaultValue")
            }
            return CardsPriceListFragmentArgs(__membershipCardId)
        }
    }
}
