package app.map.objects

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

/**
 * Directions to the club details flow.
 *
 * @property clubId The id of the club.
 */
data class ToClubDetailsFlow(
    val clubId: String,
) : NavDirections {

    /**
     * Returns the navigation action's id.
     */
    override val actionId: Int = ResourceIds.toClubDetailsFlow

    /**
     * Returns the arguments to be passed to the club details flow.
     */
    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle. The "clubId" key must match the argument name the
            // destination reads.
            val result = Bundle()
            result.putString("clubId", this.clubId)
            return result
        }
}
