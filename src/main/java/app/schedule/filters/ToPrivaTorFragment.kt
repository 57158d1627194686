/*
 * Navigation direction for the action R.id.toPrivaTorFragment. It carries privaTorParams under the
 * key "privaTorParams" in a Bundle rebuilt on every read of arguments.
 */
package app.schedule.filters

import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams

@androidx.annotation.Keep
data class ToPrivaTorFragment(
    val privaTorParams: PrivaTorParams,
) : androidx.navigation.NavDirections {
    override val actionId: Int
        get() = R.id.toPrivaTorFragment

    override val arguments: android.os.Bundle
        get() {
            val result = android.os.Bundle()
            // Stored as Parcelable when possible, otherwise as Serializable. A type with neither
            // interface fails when arguments is read, not when this object is built.
            if (android.os.Parcelable::class.java.isAssignableFrom(PrivaTorParams::class.java)) {
                result.putParcelable("privaTorParams", this.privaTorParams as android.os.Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PrivaTorParams::class.java)) {
                result.putSerializable("privaTorParams", this.privaTorParams as java.io.Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(PrivaTorParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
