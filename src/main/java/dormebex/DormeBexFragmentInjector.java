package dormebex;

import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment;

/**
 * Implemented by the fragment component; DormeBexBaseFragment.onAttach calls it once per fragment.
 */
public interface DormeBexFragmentInjector {
    void inject(DormeBexFragment fragment);
}
