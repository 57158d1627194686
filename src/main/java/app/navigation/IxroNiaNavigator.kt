/*
 * Builds the event that opens the starter package graph with a slide animation, carrying the
 * canAppoint flag and the IxroNiaType. The type is stored under "ixroNiaType" as a Parcelable when
 * its class implements Parcelable, otherwise as a Serializable. If the class is neither, creating
 * a destination throws UnsupportedOperationException.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.slideNavOptions
import app.resources3.ResourceIds
import events5.NavigationEvent
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ixronia.navigation.IxroNiaRouter
import java.io.Serializable

class IxroNiaNavigator : IxroNiaRouter {
    override fun createDestination(
        type: IxroNiaType,
        canAppoint: Boolean
    ): NavigationEvent.NavigateToDestination {
        return NavigationEvent.NavigateToDestination(
            resId = ResourceIds.starter_package_graph,
            args = Bundle().apply {
                putBoolean("canAppoint", canAppoint)
                // The check runs on the class, so the branch is fixed for IxroNiaType
                // whatever value is passed.
                if (Parcelable::class.java.isAssignableFrom(IxroNiaType::class.java)) {
                    putParcelable("ixroNiaType", type)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(IxroNiaType::class.java)) {
                        // Because the test looks at the class and not at the value, this throws on
                        // every call or on none.
                        throw UnsupportedOperationException(
                            IxroNiaType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // The cast cannot fail here, since the class check just above passed.
                    putSerializable("ixroNiaType", type as Serializable)
                }
            },
            navOptions = slideNavOptions()
        )
    }
}
