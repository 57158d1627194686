/*
 * Hands ViewModelProvider the fragment's injected view model, cast to whatever class is requested.
 */
package app.inbody2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InBodyViewModelFactory(private val fragment: InBodyHistoryFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
