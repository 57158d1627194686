/*
 * Navigation action to the duration picker that carries the hours-and-minutes params in a Bundle
 * under the "params" key, choosing Parcelable or Serializable storage by the params class.
 */
package app.selfactivity.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.galvofen.lifestyle.features.selfactivity.impl.R
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params.DurationPickerParams
import java.io.Serializable

data class ToDurationPicker(
    val params: DurationPickerParams
) : NavDirections {

    override val actionId: Int = R.id.toDurationPicker

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is on the class, not the instance, so every call takes the same branch;
            // Parcelable wins when both interfaces are implemented, and a class with neither
            // throws on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(DurationPickerParams::class.java)) {
                bundle.putParcelable("params", params)
            } else if (Serializable::class.java.isAssignableFrom(DurationPickerParams::class.java)) {
                bundle.putSerializable("params", params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${DurationPickerParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }
}
