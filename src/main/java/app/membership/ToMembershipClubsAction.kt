/*
 * Navigation action to the membership clubs screen. Each read of arguments builds a fresh Bundle
 * holding the club array under "membershipClubs".
 */
package app.membership

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

data class ToMembershipClubsAction(
    val membershipClubs: Array<MembershipClubUi>
) : NavDirections {
    override val actionId = ViewIds.toMembershipClubsFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putParcelableArray("membershipClubs", membershipClubs)
            return bundle
        }

    /**
     * contentToString prints the array's elements, whereas the default data class toString would
     * print only the array reference.
     */
    override fun toString(): String =
        "ToMembershipClubsFragment(membershipClubs=" + membershipClubs.contentToString() + ")"
}
