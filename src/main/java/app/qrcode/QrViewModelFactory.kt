/*
 * Ignores the requested class and returns whatever the fragment's viewModelFactory.get() yields,
 * cast unchecked to VM, so a type mismatch only fails at the caller.
 */
package app.qrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode.QrFragment

class QrViewModelFactory(
    val fragment: QrFragment
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelFactory.get() as VM
    }
}
