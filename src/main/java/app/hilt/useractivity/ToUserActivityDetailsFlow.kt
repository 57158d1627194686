/*
 * Navigation direction that carries a UserActivityDetailsParamsUi under the "detailsParams" key
 * and takes its action id from ResourceIds. Each read of arguments builds a new bundle.
 */
package app.hilt.useractivity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi

data class ToUserActivityDetailsFlow(
    val detailsParams: UserActivityDetailsParamsUi
) : NavDirections {
    /** Action ID to be passed to navigate */
    override val actionId: Int
        get() = ResourceIds.toUserActivityDetailsFlow

    /** [Bundle] with route parameters */
    override val arguments: Bundle
        get() {
            // The branch depends only on the declared class, so it is the same for every instance.
            // Parcelable takes precedence over Serializable. If the class implements neither, each
            // read of arguments throws UnsupportedOperationException.
            return Bundle().also { bundle ->
                if (Parcelable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
                    bundle.putParcelable("detailsParams", this.detailsParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
                    bundle.putSerializable("detailsParams", this.detailsParams as Serializable)
                } else {
                    throw UnsupportedOperationException(UserActivityDetailsParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
