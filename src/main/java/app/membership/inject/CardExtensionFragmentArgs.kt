/*
 * Rebuilds the card extension screen's navigation arguments from a Bundle. It requires a non-null
 * membershipCardId string and throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package app.membership.inject

import android.os.Bundle
import androidx.navigation.NavArgs
import util.BundleUtils

data class CardExtensionFragmentArgs(
        val membershipCardId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardExtensionFragmentArgs {
            val membershipCardId: String?
            if (BundleUtils.hasArgument(bundle, "bundle", CardExtensionFragmentArgs::class.java, "membershipCardId")) {
                membershipCardId = bundle.getString("membershipCardId")
                // A key that is present can still map to null. That case is rejected here rather
                // than passed into the non-null constructor.
                if (membershipCardId == null) {
                    throw IllegalArgumentException("Argument \"membershipCardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"membershipCardId\" is missing and does not have an android:defaultValue")
            }
            return CardExtensionFragmentArgs(membershipCardId)
        }
    }
}
