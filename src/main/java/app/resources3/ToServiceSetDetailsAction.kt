/*
 * Wraps one ServiceSetUi as the only argument of the navigation action identified by
 * ResourceIds.toServiceSetDetailsFragment. Equality, hashing and the string form all depend on
 * serviceSet alone, so two actions built from equal service sets compare equal.
 */
package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

class ToServiceSetDetailsAction(val serviceSet: ServiceSetUi) : NavDirections {
    override val actionId: Int = ResourceIds.toServiceSetDetailsFragment

    override val arguments: Bundle get() {
        val _bundle = Bundle()

        // The storage method is chosen from the declared ServiceSetUi type on each access; the
        // cast that follows cannot fail, because the check has already shown the class implements
        // that interface.
        if (Parcelable::class.java.isAssignableFrom(ServiceSetUi::class.java)) {
            _bundle.putParcelable("serviceSet", this.serviceSet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceSetUi::class.java)) {
            _bundle.putSerializable("serviceSet", this.serviceSet as Serializable)
        } else {
            throw UnsupportedOperationException("${ServiceSetUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToServiceSetDetailsAction) return false

        if (serviceSet != other.serviceSet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceSet.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToServiceSetDetailsFragment(serviceSet=$serviceSet)"
    }
}
