/*
 * Builds the tab's view model from the fragment's arguments. It reads the params stored under a
 * fixed key. If they are missing or of another type, it uses a user-package default with an empty
 * direction name, an empty club and no trainer. The params go to the fragment's injected factory,
 * and the SavedStateHandle is not passed on.
 */
package app.shared.stateful

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ZalbeDorForPurchaseTabParams
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

class ZalbeDorViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ZalbeDorForPurchaseTabFragment,
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val params =
            (fragment.arguments?.get("SERVICE_SET_PURCHASE_PARAMS_KEY") as? ZalbeDorForPurchaseTabParams)
                ?: ZalbeDorForPurchaseTabParams(
                    serviceSetType = ServiceSetTypeUi.USER_PACKAGE,
                    serviceSetDirectionName = "",
                    selectedClub = ClubDataUi(""),
                    trainerId = null
                )
        // Unchecked cast: the requested class must match what the injected factory returns.
        return fragment.factory.create(params) as T
    }
}
