/*
 * Describes one navigation action by pairing a fixed action id with a Bundle that holds the
 * details params under the key "detailsParams". The Bundle is built anew each time arguments is
 * read.
 */
package app.useractivity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi

internal data class ToUserActivityDetailsFlow(
    val detailsParams: UserActivityDetailsParamsUi,
) : NavDirections {
    override val actionId: Int = ResourceIds.toUserActivityDetailsFlow

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the instance, so every call takes the
            // same branch. Parcelable wins when the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
                result.putParcelable("detailsParams", this.detailsParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
                result.putSerializable("detailsParams", this.detailsParams as Serializable)
            } else {
                // Thrown when arguments is read, not when the object is constructed.
                throw UnsupportedOperationException(UserActivityDetailsParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
