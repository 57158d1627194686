package core;

import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexContainerFragment;

/**
 * Implemented by the fragment component; core.BaseFragment.onAttach calls it once per fragment.
 */
public interface DormeBexContainerFragmentInjector {
    void inject(DormeBexContainerFragment fragment);
}
