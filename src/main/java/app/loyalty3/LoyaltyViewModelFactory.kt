/*
 * Ignores the requested class and returns what the fragment's viewModelProvider gives, cast
 * unchecked to the requested type.
 */
package app.loyalty3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment

class LoyaltyViewModelFactory(private val loyaltyFragment: LoyaltyFragment) :
    ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return loyaltyFragment.viewModelProvider.get() as VM
    }

}
