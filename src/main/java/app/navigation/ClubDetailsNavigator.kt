/*
 * Builds the event that opens the club details graph with a slide animation, passing the given
 * club id in the bundle under "clubId".
 */
package app.navigation

import android.os.Bundle
import app.navigation3.slideNavOptions
import app.resources3.ResourceIds
import events5.NavigationEvent
import screens.ScreenProvider

class ClubDetailsNavigator : ScreenProvider {
    override fun create(clubId: String): NavigationEvent.NavigateToDestination {
        return NavigationEvent.NavigateToDestination(
            resId = ResourceIds.club_details_graph,
            args = Bundle().apply {
                putString("clubId", clubId)
            },
            navOptions = slideNavOptions()
        )
    }
}
