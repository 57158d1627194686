/*
 * Navigation action to the sign form graph that carries SignTinkoffFormParams under
 * "signTinkoffFormParams". Each read of arguments builds a new Bundle and picks Parcelable or
 * Serializable storage by checking the params class.
 */
package app.membership

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.params.SignTinkoffFormParams

data class ToMembershipSignTinkoffFormAction(
    val signTinkoffFormParams: SignTinkoffFormParams
) : NavDirections {
    override val actionId = ViewIds.toMembershipSignTinkoffFormGraph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable. A type that implements neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SignTinkoffFormParams::class.java)) {
                bundle.putParcelable("signTinkoffFormParams", signTinkoffFormParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignTinkoffFormParams::class.java)) {
                bundle.putSerializable("signTinkoffFormParams", signTinkoffFormParams as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SignTinkoffFormParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override fun toString(): String =
        "ToMembershipSignTinkoffFormGraph(signTinkoffFormParams=$signTinkoffFormParams)"
}
