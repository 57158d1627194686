/*
 * Parses the navigation arguments of the service payment bottom sheet from a Bundle into one
 * value. fromBundle reads three keys: services is required, while the snackbar flag and the
 * snackbar text fall back to defaults when their keys are absent.
 */
package app.payment.base

import androidx.navigation.NavArgs
import android.os.Bundle
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams

data class ServicePaymentBottomSheetArgs(
    val services: Array<PaymentServiceInfoParams>,
    val needToShowSuccessSnackbar: Boolean,
    val snackbarText: String
) : NavArgs {

    /** Whether the sheet shows the success snackbar, as the sheet reads it. */
    val showSuccessSnackbar: Boolean get() = needToShowSuccessSnackbar

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicePaymentBottomSheetArgs {
            // The class loader must be set before reading so the Bundle can unparcel
            // PaymentServiceInfoParams items; without it, reading the array can fail.
            bundle.setClassLoader(ServicePaymentBottomSheetArgs::class.java.classLoader)
            val __services: Array<PaymentServiceInfoParams>?
            if (bundle.containsKey("services")) {
                // Each parcelable is cast one by one, so an element of another type throws
                // ClassCastException rather than being skipped.
                __services = bundle.getParcelableArray("services")?.map { it as PaymentServiceInfoParams }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }
            if (__services == null) {
                throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value.")
            }

            // An absent key leaves the flag false; a present key is read as it is.
            var _needToShowSuccessSnackbar = false
            if (bundle.containsKey("needToShowSuccessSnackbar")) {
                _needToShowSuccessSnackbar = bundle.getBoolean("needToShowSuccessSnackbar")
            }

            // An absent key gives an empty text, but a key that is present with a null value is
            // rejected.
            val __snackbarText: String?
            if (bundle.containsKey("snackbarText")) {
                __snackbarText = bundle.getString("snackbarText")
                if (__snackbarText == null) {
                    throw IllegalArgumentException("Argument \"snackbarText\" is marked as non-null but was passed a null value.")
                }
            } else {
                __snackbarText = ""
            }

            return ServicePaymentBottomSheetArgs(
                services = __services,
                needToShowSuccessSnackbar = _needToShowSuccessSnackbar,
                snackbarText = __snackbarText
            )
        }
    }
}
