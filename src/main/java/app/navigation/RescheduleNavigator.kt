/*
 * Builds the event that opens the reschedule graph with a slide animation, passing the given
 * RescheduleParams in the bundle under "rescheduleParams". The params go in as a Parcelable when
 * the class implements Parcelable, and as a Serializable otherwise. If the class is neither, every
 * call throws UnsupportedOperationException.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.slideNavOptions
import app.resources3.ResourceIds
import events5.NavigationEvent
import reschedule.navigation.RescheduleScreenFactory
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams
import java.io.Serializable

class RescheduleNavigator : RescheduleScreenFactory {
    override fun createScreen(data: RescheduleParams): NavigationEvent.NavigateToDestination {
        return NavigationEvent.NavigateToDestination(
            resId = ResourceIds.reschedule_graph,
            args = Bundle().apply {
                // This branch depends only on the RescheduleParams class, so the same bundle
                // method is used for every value.
                if (Parcelable::class.java.isAssignableFrom(RescheduleParams::class.java)) {
                    putParcelable("rescheduleParams", data)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(RescheduleParams::class.java)) {
                        throw UnsupportedOperationException(
                            RescheduleParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // The cast holds because the Serializable check above passed.
                    putSerializable("rescheduleParams", data as Serializable)
                }
            },
            navOptions = slideNavOptions()
        )
    }
}
