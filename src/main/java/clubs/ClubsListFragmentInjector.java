package clubs;

import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment;

/**
 * Implemented by the fragment component; ClubsListBaseFragment.onAttach calls it once per fragment.
 */
public interface ClubsListFragmentInjector {
    void inject(ClubsListFragment fragment);
}
