/*
 * Navigation arguments for the service set details screen, holding one required ServiceSetUi.
 * fromBundle reads it under the key "serviceSet" and throws IllegalArgumentException when the key
 * is absent or the value is null. It throws UnsupportedOperationException when ServiceSetUi is
 * neither Parcelable nor Serializable.
 */
package serviceset4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

data class ServiceSetDetailsFragmentArgs(
    val serviceSet: ServiceSetUi
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceSetDetailsFragmentArgs {
            // The class loader must be set before reading, or unmarshalling this app's own types
            // from the Bundle can fail.
            bundle.setClassLoader(ServiceSetDetailsFragmentArgs::class.java.classLoader)
            val serviceSet: ServiceSetUi?
            if (bundle.containsKey("serviceSet")) {
                if (!Parcelable::class.java.isAssignableFrom(ServiceSetUi::class.java) && !Serializable::class.java.isAssignableFrom(ServiceSetUi::class.java)) {
                    throw UnsupportedOperationException(ServiceSetUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                serviceSet = bundle.get("serviceSet") as ServiceSetUi?
                if (serviceSet == null) {
                    throw IllegalArgumentException("Argument \"serviceSet\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceSet\" is missing and does not have an android:defaultValue")
            }
            return ServiceSetDetailsFragmentArgs(serviceSet)
        }
    }
}
