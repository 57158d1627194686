/*
 * Builds the favourites view model by asking the fragment's provider, and returns it as whatever
 * ViewModel class the caller requested.
 */
package app.appointment.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment

class FavoritesViewModelFactory(val fragment: FavoritesFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelProvider.get() as T
}
