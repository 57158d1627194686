/*
 * Saved-state factory that builds the sign-form view model through the bottom sheet's own view
 * model factory. It passes cardName and membershipId taken from the sheet's navigation args.
 */
package app.membership2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormBottomSheet

class SignTinkoffFormViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val sheet: SignTinkoffFormBottomSheet,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key, modelClass and SavedStateHandle are unused. The sheet's args are read at creation
     * time, so they must be readable by then, and the unchecked cast only fails where the result
     * is used.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = sheet.viewModelFactory.create(
        cardName = sheet.args.signTinkoffFormParams.cardName,
        membershipId = sheet.args.signTinkoffFormParams.membershipId
    ) as T

}
