/*
 * Creates the sheet's view model from the services in the sheet's arguments. Each service's
 * navigation type is converted to its UI type and its serviceId is kept as it is. The converted
 * list is wrapped in an ArrayList and passed to the sheet's viewModelFactory, while the key, the
 * requested class and the saved-state handle are not used.
 */
package app.payment.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet

class ServicePaymentBottomSheetViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val factory: ServicePaymentBottomSheet,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The unchecked cast holds only when the requested class is the view model that the sheet's
     * viewModelFactory creates.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return factory.viewModelFactory.create(ArrayList(factory.argsDelegate.services.map {
            PaymentServiceInfoUi(
                serviceType = when (it.serviceType) {
                    PaymentServiceType.PACKAGE -> ServiceTypeUi.PACKAGE
                    PaymentServiceType.GROUP -> ServiceTypeUi.GROUP
                    PaymentServiceType.INVOICE -> ServiceTypeUi.INVOICE
                    PaymentServiceType.PERSONAL -> ServiceTypeUi.PERSONAL
                    PaymentServiceType.UNKNOWN -> ServiceTypeUi.UNKNOWN
                },
                serviceId = it.serviceId
            )
        })) as T
    }
}
