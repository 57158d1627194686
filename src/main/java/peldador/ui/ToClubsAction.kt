/*
 * Navigation action to the clubs screen that carries the form arguments and the selected club
 * name. The Bundle is rebuilt each time arguments is read.
 */
package peldador.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi

public data class ToClubsAction(
    public val clubs: PeldaDorFormArgsUi,
    public val selectedClubName: String,
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.toClubsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type implementing both is stored with
            // putParcelable. The choice depends on the declared class, not the value.
            if (Parcelable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java)) {
                result.putParcelable("clubs", this.clubs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java)) {
                result.putSerializable("clubs", this.clubs as Serializable)
            } else {
                throw UnsupportedOperationException(PeldaDorFormArgsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The club name is stored as a plain string under its own key, alongside "clubs".
            result.putString("selectedClubName", this.selectedClubName)
            return result
        }

    /**
     * The text names the target ToClubsFragment rather than this class, listing both properties.
     */
    override fun toString(): String =
        "ToClubsFragment(clubs=" + clubs + ", selectedClubName=" + selectedClubName + ")"
}
