/*
 * Creates the SMS code view model by delegating to the fragment's own viewModelFactory, passing it
 * phoneData and phoneParams read from the fragment's args. The key, modelClass and
 * SavedStateHandle are ignored, and the result is cast unchecked to T.
 */
package app.auth.sms

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment

class SmsCodeViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: SmsCodeFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = fragment.viewModelFactory.create(fragment.args.value.phoneData, fragment.args.value.phoneParams) as T
}
