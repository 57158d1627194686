package jm;

import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment;

/**
 * Implemented by the fragment component; ChangeTrainersBaseFragment.onAttach calls it once per fragment.
 */
public interface ChangeTrainersFragmentInjector {
    void inject(ChangeTrainersFragment fragment);
}
