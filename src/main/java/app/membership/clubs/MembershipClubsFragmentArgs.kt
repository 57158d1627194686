/*
 * Navigation arguments holding a required array of MembershipClubUi. fromBundle rebuilds them from
 * a Bundle and throws IllegalArgumentException if the key is missing or the stored array is null.
 */
package app.membership.clubs

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

data class MembershipClubsFragmentArgs(

    val membershipClubs: Array<MembershipClubUi>
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipClubsFragmentArgs {
            // The Bundle needs this class loader to recreate MembershipClubUi objects when it
            // unparcels them.
            bundle.classLoader = MembershipClubsFragmentArgs::class.java.classLoader
            val __membershipClubs: Array<MembershipClubUi>?
            if (bundle.containsKey("membershipClubs")) {
                // Each element is cast to MembershipClubUi, so an element of any other type throws
                // ClassCastException.
                val membershipClubsBundle = bundle.getParcelableArray("membershipClubs")?.map { it as MembershipClubUi }?.toTypedArray()
                if (membershipClubsBundle != null) {
                    __membershipClubs = membershipClubsBundle
                } else {
                    throw IllegalArgumentException("Argument \"membershipClubs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"membershipClubs\" is missing and does not have an android:defaultValue")
            }
            return MembershipClubsFragmentArgs(__membershipClubs)
        }
    }
}
