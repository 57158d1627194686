package app.favorites.trainers;

import ru.galvofen.lifestyle.presentation.favorites.trainers.FavoriteTrainersFragment;

/**
 * Implemented by the fragment component; ScreenFragment.onAttach calls it once per fragment.
 */
public interface FavoriteTrainersFragmentInjector {
    void inject(FavoriteTrainersFragment fragment);
}
