/*
 * Each create call returns a new CatalogDetailsViewModel constructed with no arguments, so
 * separate calls never share one instance.
 */
package app.di;

import catalogdetails.CatalogDetailsViewModel;

/**
 * Builds the catalog details view model (MainComponent id 70).
 */
public final class CatalogDetailsFactoryImpl implements CatalogDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public CatalogDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final CatalogDetailsViewModel create() {
        // The view model takes no dependencies, so no provider lookup happens.
        return new CatalogDetailsViewModel();
    }
}
