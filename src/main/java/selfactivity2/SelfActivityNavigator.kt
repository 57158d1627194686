/*
 * Builds the event that opens the user self-activity graph for a club and trainer. It first passes
 * a ClubsScreenEvent named "AddActivity" to analyticsSender, then wraps the ids in
 * UserSelfActivityParams. The params are stored in a new Bundle under the key "params", and the
 * event uses slide nav options.
 */
package selfactivity2

import app.routing.NavigationRouter as NavigationSender
import android.os.Bundle
import android.os.Parcelable
import app.analytics.events2.ClubsScreenEvent
import events5.NavigationEvent
import java.io.Serializable
import app.navigation3.slideNavOptions
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams
import selfactivity.SelfActivityNavigation

class SelfActivityNavigator(
    val analyticsSender: NavigationSender,
) : SelfActivityNavigation {
    override fun toAddActivityDestination(
        clubId: Int,
        trainerId: String,
    ): NavigationEvent.NavigateToDestination {
        // This runs on every call, before the bundle is built, with an empty property map.
        analyticsSender.addDestinationListener(
            ClubsScreenEvent("AddActivity", emptyMap()),
        )
        val destinationId = ResourceIds.user_self_activity_graph
        // The argument order is trainerId then clubId, the reverse of this method's parameters.
        val params = UserSelfActivityParams(trainerId, clubId)
        val bundle = Bundle()
        // The branch depends only on the declared class, and Parcelable is preferred when both
        // interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(UserSelfActivityParams::class.java)) {
            bundle.putParcelable("params", params)
        } else {
            // The type is checked before the cast below, so a class with neither interface throws
            // this message instead of a ClassCastException.
            if (!Serializable::class.java.isAssignableFrom(UserSelfActivityParams::class.java)) {
                throw UnsupportedOperationException(
                    UserSelfActivityParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("params", params as Serializable)
        }
        return NavigationEvent.NavigateToDestination(
            resId = destinationId,
            args = bundle,
            navOptions = slideNavOptions(),
        )
    }
}
