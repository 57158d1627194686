/*
 * Holds the fragment that Hilt supplies, checks it, and then creates a MainComponent that reuses
 * the three parent components given at construction. fragment() must be called before build().
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (MainComponent) of one fragment of the main activity from the
 * app, activity-retained and activity components.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponent singletonComponent;
    private final ServiceComponent activityRetainedComponent;
    private final MainActivityComponent activityComponent;
    /**
     * Null until fragment() is called, and build() needs it set.
     */
    private Fragment fragment;

    FragmentCBuilder(AppComponent singletonComponent, ServiceComponent activityRetainedComponent,
            MainActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        // A null fragment fails here with a NullPointerException, before build time.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment() was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // The fragment is only checked. MainComponent is built from the three parent components
        // alone, and each build makes a new component.
        return new MainComponent(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
