/*
 * Gives ViewModelProvider the model the fragment's own provider returns, whatever class was asked
 * for, so every request gets that same source.
 */
package lorneto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment

class LorneToViewModelFactory(
    private val fragment: LorneToFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
