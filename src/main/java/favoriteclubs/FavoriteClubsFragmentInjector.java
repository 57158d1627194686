package favoriteclubs;

import ru.galvofen.lifestyle.presentation.favorites.clubs.FavoriteClubsFragment;

/**
 * Implemented by the fragment component; FavoritesBaseFragment.onAttach calls it once per fragment.
 */
public interface FavoriteClubsFragmentInjector {
    void inject(FavoriteClubsFragment fragment);
}
