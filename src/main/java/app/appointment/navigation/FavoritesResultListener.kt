package app.appointment.navigation

import android.os.Bundle
import ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment

/** A favourite changed on another screen (a result under the favourites key): the list reloads. */
class FavoritesResultListener(private val fragment: FavoritesFragment) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        fragment.viewModel.fetchUserFavorites()
    }
}
