/*
 * Turns a help string into the event that opens the help graph with a slide animation. The string
 * is wrapped in ProfileHelpParams, and that object is stored in the bundle under "params".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.slideNavOptions
import app.resources3.ResourceIds
import events5.NavigationEvent
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams
import screen.factory.StringScreenFactory
import java.io.Serializable

class ProfileHelpNavigator : StringScreenFactory {
    override fun createScreen(data: String): NavigationEvent.NavigateToDestination {
        val params = ProfileHelpParams(data)
        return NavigationEvent.NavigateToDestination(
            resId = ResourceIds.help_graph,
            args = Bundle().apply {
                // Arguments go in as Parcelable when possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(ProfileHelpParams::class.java)) {
                    putParcelable("params", params)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ProfileHelpParams::class.java)) {
                        // Since the test uses the class and not the instance, this throws on every
                        // call when ProfileHelpParams implements neither interface.
                        throw UnsupportedOperationException(
                            ProfileHelpParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // This cast succeeds whenever it is reached, because the Serializable check
                    // above passed.
                    putSerializable("params", params as Serializable)
                }
            },
            navOptions = slideNavOptions()
        )
    }
}
