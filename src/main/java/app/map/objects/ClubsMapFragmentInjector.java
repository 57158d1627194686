package app.map.objects;

import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment;

/**
 * Implemented by the fragment component; ClubsMapBaseFragment.onAttach calls it once per fragment.
 */
public interface ClubsMapFragmentInjector {
    void inject(ClubsMapFragment fragment);
}
