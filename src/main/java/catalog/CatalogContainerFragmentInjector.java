package catalog;

import ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment;

/**
 * Implemented by the fragment component; CatalogBaseFragment.onAttach calls it once per fragment.
 */
public interface CatalogContainerFragmentInjector {
    void inject(CatalogContainerFragment fragment);
}
