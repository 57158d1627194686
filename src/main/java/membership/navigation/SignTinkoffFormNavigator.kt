/*
 * Builds the navigation event that opens the membership sign form graph with a slide animation.
 * The card name and membership id are wrapped in a params object and put into the argument Bundle
 * under the key "signTinkoffFormParams". A runtime type check on the params class decides whether
 * they go in as a Parcelable or a Serializable. If the class is neither, the call throws
 * UnsupportedOperationException instead of returning an event.
 */
package membership.navigation

import android.os.Bundle
import android.os.Parcelable
import events5.NavigationEvent
import app.navigation3.slideNavOptions
import app.resources14.ViewIds
import membership.navigation.api.FormNavigation
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.params.SignTinkoffFormParams
import java.io.Serializable

class SignTinkoffFormNavigator : FormNavigation {

    override fun signTinkoffFormDestination(cardName: String, membershipId: String): NavigationEvent.NavigateToDestination {
        val params = SignTinkoffFormParams(cardName, membershipId)

        val args = Bundle()
        // The Parcelable check comes first, so a class that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SignTinkoffFormParams::class.java)) {
            args.putParcelable("signTinkoffFormParams", params)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SignTinkoffFormParams::class.java)) {
                throw UnsupportedOperationException(
                    SignTinkoffFormParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast cannot fail here, because the check above has just confirmed that the class
            // implements Serializable.
            args.putSerializable("signTinkoffFormParams", params as Serializable)
        }

        return NavigationEvent.NavigateToDestination(
            ViewIds.membership_sign_tinkoff_form_graph,
            args,
            slideNavOptions()
        )
    }
}
