/*
 * Creates the account payment view model from the fragment's arguments on top of the saved-state
 * factory base. It reads the payment info parcel and hands it to the fragment's injected factory.
 */
package payment.account

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.AccountPaymentInfoUi

@Suppress("UNCHECKED_CAST")
class AccountPaymentViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: AccountPaymentFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The SavedStateHandle is not used here, and the info is read from fragment.arguments rather
     * than defaultArgs.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val arguments = fragment.arguments
        val info = arguments?.let {
            // API 33 and up use the typed getParcelable. Older versions read a Parcelable and cast
            // it safely, which gives null when the type does not match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("PAYMENT_ACCOUNT_KEY", AccountPaymentInfoUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("PAYMENT_ACCOUNT_KEY") as? AccountPaymentInfoUi
            }
        }
        // Missing arguments or parcel fall back to AccountPaymentInfoUi(gymId = null, amount = 0, chainCode = 0).
        return fragment.factory.create(info ?: AccountPaymentInfoUi(gymId = null, amount = 0, chainCode = 0)) as T
    }
}
