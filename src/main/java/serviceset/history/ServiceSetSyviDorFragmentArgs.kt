/*
 * Navigation arguments carrying one required, non-null `serviceSetId` string that is read from a
 * `Bundle`. For example, a bundle holding "serviceSetId" = "42" yields args with "42". If the key
 * is missing, or its value is null, an `IllegalArgumentException` is thrown, each case with its
 * own message.
 */
package serviceset.history

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServiceSetSyviDorFragmentArgs(val serviceSetId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceSetSyviDorFragmentArgs {
            // Sets this class's loader on the bundle before its values are read.
            bundle.setClassLoader(ServiceSetSyviDorFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("serviceSetId")) {
                val serviceSetId = bundle.getString("serviceSetId")
                    ?: throw IllegalArgumentException("Argument \"serviceSetId\" is marked as non-null but was passed a null value.")
                return ServiceSetSyviDorFragmentArgs(serviceSetId)
            } else {
                throw IllegalArgumentException("Required argument \"serviceSetId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
