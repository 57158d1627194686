/*
 * Navigation direction to user activity details that carries one UserActivityDetailsParamsUi under
 * "detailsParams".
 */
package home

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi

data class ToUserActivityDetailsFlow(
    val detailsParams: UserActivityDetailsParamsUi
) : androidx.navigation.NavDirections {
    override val actionId = ResourceIds.toUserActivityDetailsFlow // Идентификатор действия в навигационном графе


    /**
     * This is a getter, so each read builds a new Bundle and repeats the type check below.
     */
    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable is preferred and Serializable is the fallback. If the type implements
        // neither, every read of arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
            putParcelable("detailsParams", detailsParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
                throw UnsupportedOperationException(
                    UserActivityDetailsParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putSerializable("detailsParams", detailsParams as Serializable)
        }
    }
}
