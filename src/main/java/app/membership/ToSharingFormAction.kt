/*
 * Navigation action to the sharing form screen that carries required form args and optional
 * transfer conditions in a fresh Bundle on every read of arguments. Storage for each value is
 * chosen from its declared class: Parcelable first, then Serializable. If neither applies,
 * UnsupportedOperationException is thrown.
 */
package app.membership

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi

data class ToSharingFormAction(
    val sharingFormArgs: PeldaDorFormArgsUi,
    val transferConditions: TransferConditionsUi?
) : NavDirections {
    override val actionId = ViewIds.toSharingFormFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The form args are stored before the conditions, so if either class supports neither
            // interface, arguments throws and no Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java)) {
                bundle.putParcelable("sharingFormArgs", sharingFormArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java)) {
                bundle.putSerializable("sharingFormArgs", sharingFormArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PeldaDorFormArgsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TransferConditionsUi::class.java)) {
                // The nullable cast means that missing transferConditions are stored as a null
                // value under their key rather than being left out.
                bundle.putParcelable("transferConditions", transferConditions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TransferConditionsUi::class.java)) {
                bundle.putSerializable("transferConditions", transferConditions as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    TransferConditionsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override fun toString(): String =
        "ToSharingFormFragment(sharingFormArgs=$sharingFormArgs, transferConditions=$transferConditions)"
}
