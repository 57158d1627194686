package app.appointment.navigation

import ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment

/** The fragment component's inject method for the favourites screen (BaseFragment casts to it). */
interface FavoritesFragmentInjector {
    fun inject(fragment: FavoritesFragment)
}
