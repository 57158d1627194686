/*
 * Turns cancellation params into an event that opens the training-cancellation graph with slide
 * nav options. It holds no state, so one instance can serve every call. The params go into a new
 * Bundle under "trainingCancellationParams", so the receiving side must read that same key.
 */
package cancellation2

import android.os.Bundle
import android.os.Parcelable
import cancellation.TrainingCancellationNavigator as TrainingCancellationNavigation
import events5.NavigationEvent
import java.io.Serializable
import app.layout.ViewIds
import app.navigation3.slideNavOptions
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams

class TrainingCancellationNavigator() : TrainingCancellationNavigation {
    override fun resolve(
        params: TrainingCancellationParams,
    ): NavigationEvent.NavigateToDestination {
        val actionId = ViewIds.training_cancellation_graph
        val bundle = Bundle()
        // The branch is fixed by the declared class, and Parcelable wins when both interfaces
        // apply.
        if (Parcelable::class.java.isAssignableFrom(TrainingCancellationParams::class.java)) {
            bundle.putParcelable("trainingCancellationParams", params)
        } else {
            // The check runs before the cast below, so a type with neither interface fails with
            // this message instead of a ClassCastException.
            if (!Serializable::class.java.isAssignableFrom(TrainingCancellationParams::class.java)) {
                throw UnsupportedOperationException(
                    TrainingCancellationParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("trainingCancellationParams", params as Serializable)
        }

        // resId is the graph id from ViewIds, not an action id.
        return NavigationEvent.NavigateToDestination(
            resId = actionId,
            args = bundle,
            navOptions = slideNavOptions()
        )
    }
}
