/*
 * Navigation directions for the home-to-clubs action. They carry the default city, the view mode
 * and two flags, and pack them into a Bundle under fixed string keys whenever arguments is read.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

data class FromHomeToClubsArgs(
    val defaultCity: ChangeCityDataUi,
    val viewMode: ViewMode = ViewMode.List,
    val isCityChangeable: Boolean = true,
    val isListWithHeaders: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds.fromHomeToClubs

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so editing a returned Bundle never changes this
            // object.
            val result = Bundle()
            // ViewMode is written as Parcelable if its class implements that interface, otherwise
            // as Serializable; if it implements neither, no viewMode entry is written.
            if (Parcelable::class.java.isAssignableFrom(ViewMode::class.java)) {
                result.putParcelable("viewMode", viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ViewMode::class.java)) {
                result.putSerializable("viewMode", viewMode as Serializable)
            }
            result.putBoolean("isCityChangeable", isCityChangeable)
            result.putBoolean("isListWithHeaders", isListWithHeaders)
            // defaultCity is required: if ChangeCityDataUi implements neither interface, reading
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ChangeCityDataUi::class.java)) {
                result.putParcelable("defaultCity", defaultCity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangeCityDataUi::class.java)) {
                result.putSerializable("defaultCity", defaultCity as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ChangeCityDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Replaces the generated data class text and uses the name FromHomeToClubs instead of the
     * class name.
     */
    override fun toString(): String =
        "FromHomeToClubs(defaultCity=$defaultCity, viewMode=$viewMode, isCityChangeable=$isCityChangeable" +
            ", isListWithHeaders=$isListWithHeaders)"

}
