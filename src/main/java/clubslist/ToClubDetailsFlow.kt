/*
 * Navigation direction to club details, identified by a resource action id and carrying the club
 * id.
 */
package clubslist

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

internal data class ToClubDetailsFlow(
	val clubId: String
) : NavDirections {
	override val actionId: Int = ResourceIds.toClubDetailsFlow

	override val arguments: Bundle
		get() {
			// A new Bundle is built on every read of arguments.
			val result = Bundle()
			result.putString("clubId", this.clubId)
			return result
		}
}
