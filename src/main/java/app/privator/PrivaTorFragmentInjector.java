package app.privator;

import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment;

/**
 * Implemented by the fragment component; PrivaTorBaseFragment.onAttach calls it once per fragment.
 */
public interface PrivaTorFragmentInjector {
    void inject(PrivaTorFragment fragment);
}
