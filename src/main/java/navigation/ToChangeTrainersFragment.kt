/*
 * Navigation action that carries ChangeTrainersParams: actionId comes from ResourceIds, and each
 * read of arguments builds a new Bundle that holds the params under the key
 * "changeTrainersParams".
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams

data class ToChangeTrainersFragment(
    val changeTrainersParams: ChangeTrainersParams
) : NavDirections {
    override val actionId: Int = ResourceIds.toChangeTrainersFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the instance, so every call takes the
            // same branch, and Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(ChangeTrainersParams::class.java)) {
                // The key string must match the one the destination reads the argument by.
                result.putParcelable("changeTrainersParams", this.changeTrainersParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangeTrainersParams::class.java)) {
                result.putSerializable("changeTrainersParams", this.changeTrainersParams as Serializable)
            } else {
                throw UnsupportedOperationException(ChangeTrainersParams::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum.")
            }
            return result
        }
}
