/*
 * Builds the view model by returning whatever the fragment's viewModelProvider yields, cast
 * unchecked to the requested type; modelClass is never consulted.
 */
package app.favorites.trainers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.favorites.trainers.FavoriteTrainersFragment

class FavoriteTrainersViewModelFactory(val fragment: FavoriteTrainersFragment) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelProvider.get() as T
}
