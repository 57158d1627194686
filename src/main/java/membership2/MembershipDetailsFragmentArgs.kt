/*
 * Turns a navigation Bundle into a typed argument object holding the membership card id. A missing
 * key or a null value is rejected with IllegalArgumentException.
 */
package membership2

import android.os.Bundle
import androidx.navigation.NavArgs

data class MembershipDetailsFragmentArgs(

    val membershipCardId: String,

    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = MembershipDetailsFragmentArgs::class.java.classLoader
            val __membershipCardId : String
            // An absent key and a key holding null fail with different messages.
            if (bundle.containsKey("membershipCardId")) {
                __membershipCardId = bundle.getString("membershipCardId") ?: throw IllegalArgumentException(
                    "Argument \"membershipCardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"membershipCardId\" is missing and does not have an android:defaultValue")
            }
            return MembershipDetailsFragmentArgs(__membershipCardId)
        }
    }
}
