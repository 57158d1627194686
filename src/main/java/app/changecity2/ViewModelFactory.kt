/*
 * Ignores the requested class and returns the dialog's injected ChangeCityViewModel from its
 * provider, with an unchecked cast to the requested type.
 */
package app.changecity2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val dialog: ChangeCityDialog) :
    ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val viewModel: ViewModel = dialog.viewModelProvider.get()
        return viewModel as VM
    }
}
