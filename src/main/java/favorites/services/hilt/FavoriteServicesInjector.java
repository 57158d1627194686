/*
 * Lets the fragment's Hilt component inject a FavoriteServicesFragment.
 */
package favorites.services.hilt;

import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment;

public interface FavoriteServicesInjector {
    void injectFavoriteServicesFragment(FavoriteServicesFragment fragment);
}
