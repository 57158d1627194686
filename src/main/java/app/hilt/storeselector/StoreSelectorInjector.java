/*
 * Injection entry point the component implements to supply a StoreSelectorBottomSheet's
 * dependencies.
 */
package app.hilt.storeselector;

import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.storeselector.StoreSelectorBottomSheet;

public interface StoreSelectorInjector {
    void injectStoreSelector(StoreSelectorBottomSheet storeSelectorBottomSheet);
}
