/*
 * Navigation direction to the membership clubs screen that carries the club array in its
 * arguments.
 */
package membership2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

data class ToMembershipClubsFragment(
  val membershipClubs: Array<MembershipClubUi>
) : NavDirections {
  override val actionId: Int = ViewIds.toMembershipClubsFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val __result = Bundle()
      // A new Bundle is built on each read, with the array cast to Array<Parcelable> and stored
      // under membershipClubs.
      __result.putParcelableArray("membershipClubs", this.membershipClubs as Array<Parcelable>)
      return __result
    }
}
