/*
 * Navigation directions to club details: a fixed action id plus a Bundle holding clubId under the
 * key "clubId", built anew on each read.
 */
package app.favorites.clubs

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

data class ToClubDetailsAction(
    val clubId: String,
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds.toClubDetails

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("clubId", clubId)
            return bundle
        }

    override fun toString(): String = "ToClubDetails(clubId=$clubId)"
}
