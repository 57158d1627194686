package catalog;

import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment;

/**
 * Implemented by the fragment component; CatalogListBaseFragment.onAttach calls it once per fragment.
 */
public interface CatalogListFragmentInjector {
    void inject(CatalogListFragment fragment);
}
