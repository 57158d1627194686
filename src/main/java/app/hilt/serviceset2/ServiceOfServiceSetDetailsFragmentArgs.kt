/*
 * Typed navigation arguments holding one required service. fromBundle rebuilds them from a Bundle,
 * checking in order that the key is present, that the type can be read and that the value is
 * non-null, and throws at the first check that fails.
 */
package app.hilt.serviceset2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

data class ServiceOfServiceSetDetailsFragmentArgs(
    val service: ServiceOfServiceSetUi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceOfServiceSetDetailsFragmentArgs {
            // The class loader is set before reading so the stored value can be unparcelled into
            // the app's own class.
            bundle.classLoader = ServiceOfServiceSetDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("service")) {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            // A value can only be read if its type is Parcelable or Serializable; any other type
            // ends in UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(ServiceOfServiceSetUi::class.java) && !java.io.Serializable::class.java.isAssignableFrom(
                    ServiceOfServiceSetUi::class.java
                )
            ) {
                throw UnsupportedOperationException(ServiceOfServiceSetUi::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // just below.
            val service: ServiceOfServiceSetUi? = bundle["service"] as ServiceOfServiceSetUi?
            if (service == null) {
                throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
            } else {
                return ServiceOfServiceSetDetailsFragmentArgs(service = service)
            }
        }
    }

}
