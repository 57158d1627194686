/*
 * Navigation action toward ResourceIds.toIxroNia that passes an IxroNiaType and a canAppoint flag
 * fixed at true. The arguments getter picks how to store the type by inspecting the IxroNiaType
 * class rather than the runtime value: Parcelable first, then Serializable, and otherwise it
 * throws.
 */
package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType

class ToIxroNiaAction(val ixroNiaType: IxroNiaType) : NavDirections {
    val canAppoint: Boolean = true

    override val actionId: Int = ResourceIds.toIxroNia

    override val arguments: Bundle get() {
        val _bundle = Bundle()
        _bundle.putBoolean("canAppoint", this.canAppoint)

        // Parcelable wins when a class implements both interfaces, because it is tested first.
        if (Parcelable::class.java.isAssignableFrom(IxroNiaType::class.java)) {
            _bundle.putParcelable("ixroNiaType", this.ixroNiaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IxroNiaType::class.java)) {
            _bundle.putSerializable("ixroNiaType", this.ixroNiaType as Serializable)
        } else {
            // Reached only when IxroNiaType implements neither interface; the exception is raised
            // when arguments is read, not when the action is constructed.
            throw UnsupportedOperationException("${IxroNiaType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToIxroNiaAction) return false

        if (canAppoint != other.canAppoint) return false
        if (ixroNiaType != other.ixroNiaType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = canAppoint.hashCode()
        result = 31 * result + ixroNiaType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToIxroNia(canAppoint=$canAppoint, ixroNiaType=$ixroNiaType)"
    }
}
