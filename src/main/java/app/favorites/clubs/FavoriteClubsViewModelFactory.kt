/*
 * Answers every create call with the result of the fragment's viewModelProvider, cast without a
 * check to whatever class is requested.
 */
package app.favorites.clubs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.favorites.clubs.FavoriteClubsFragment

class FavoriteClubsViewModelFactory(private val fragment: FavoriteClubsFragment) :
    ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
