/*
 * Hands out the view model from the fragment's own provider. It ignores modelClass and casts the
 * result to whatever type was requested.
 */
package app.privolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.loginClub.PrivoLioFragment

internal class PrivoLioViewModelFactory(
    private val fragment: PrivoLioFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
