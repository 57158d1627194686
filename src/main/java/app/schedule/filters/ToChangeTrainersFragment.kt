/*
 * Navigation direction for the action R.id.toChangeTrainersFragment. Each read of arguments builds
 * a new Bundle holding changeTrainersParams under the key "changeTrainersParams".
 */
package app.schedule.filters

import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams

@androidx.annotation.Keep
data class ToChangeTrainersFragment(
    val changeTrainersParams: ChangeTrainersParams,
) : androidx.navigation.NavDirections {
    override val actionId: Int
        get() = R.id.toChangeTrainersFragment

    override val arguments: android.os.Bundle
        get() {
            val result = android.os.Bundle()
            // Parcelable is tried first, so a type implementing both is stored with putParcelable.
            // A type implementing neither makes the getter throw UnsupportedOperationException.
            if (android.os.Parcelable::class.java.isAssignableFrom(ChangeTrainersParams::class.java)) {
                result.putParcelable("changeTrainersParams", this.changeTrainersParams as android.os.Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ChangeTrainersParams::class.java)) {
                result.putSerializable("changeTrainersParams", this.changeTrainersParams as java.io.Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(ChangeTrainersParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
