package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's base (Hilt's ActivityCImpl): the entry points that Hilt's managers and
 * the fragment bases call answer through the members that MainActivityComponent overrides.
 */
public abstract class BaseScreenComponent extends AppActivityComponent {
    public abstract DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory();

    public abstract FragmentComponentBuilder createSubcomponent();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createViewModelFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return createSubcomponent();
    }
}
