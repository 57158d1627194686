/*
 * Builds the sheet's view model from the service list in the sheet's arguments. On Android 13 and
 * later it reads the list through getPaymentServices, and on older versions through the deprecated
 * getParcelableArrayList. The saved-state handle and the requested class are ignored, and the
 * result always comes from the sheet's injected factory.
 */
package app.payment.base

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi

class DeprecatedServicePaymentSavedStateFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val sheet: DeprecatedServicePaymentBottomSheet
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Null arguments or an absent list become an empty list below rather than an error.
        val args = sheet.arguments?.let { arg ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getPaymentServices()
            } else {
                (@Suppress("DEPRECATION")
                arg.getParcelableArrayList<PaymentServiceInfoUi>("paymentServicesKey"))
            }
        }
        return sheet.factory.create(args?.toList() ?: emptyList()) as T
    }
}
