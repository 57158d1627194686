/*
 * Navigation direction to the membership details graph. Each read of arguments builds a new Bundle
 * carrying membershipCardId under that same key.
 */
package app.membership2

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources14.ViewIds

data class ToMembershipDetailsGraph(
    val membershipCardId: String,
) : NavDirections {

    override val actionId: Int = ViewIds.toMembershipDetailsGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("membershipCardId", membershipCardId)
            return result
        }
}
