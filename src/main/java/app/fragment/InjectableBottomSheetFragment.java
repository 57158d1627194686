/*
 * Gives a bottom-sheet dialog fragment a lazily built injection component and a context wrapper
 * around its host context. The wrapper is created once by initializeComponent, which getContext
 * and both onAttach overloads call, and layout inflaters are cloned onto a fresh wrapper so
 * inflated views see it too. The component comes from a FragmentComponentManager made on the first
 * generatedComponent call under a lock. The shared injected flag makes the attach-time component
 * lookup run only once per instance.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Any subclass other than SuccessShareDialog fails with a ClassCastException on first attach,
 * because both onAttach overloads cast this to that type.
 */
public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until initializeComponent first runs; after that it keeps the wrapper built from the
     * first base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Read from the base context at the moment the wrapper is built; while it is still false,
     * getContext returns null for a detached fragment.
     */
    public boolean disableGetContextFix;

    // Lazy component holder.
    public volatile FragmentComponentManager activityComponentManager;
    /**
     * Guards only the creation of activityComponentManager, not the other fields.
     */
    public final Object componentLock = new Object();

    // Whether injection has already run.
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless an earlier
        // initializeComponent call set the flag true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponent();
        // Callers get the wrapper, not the host context itself.
        return componentManager;
    }

    // Creates the context wrapper on first use.
    public final void initializeComponent() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory, built around the factory the superclass would have
        // returned.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field must stay volatile so other threads never see a partly
        // built FragmentComponentManager. At most one is created per fragment.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first skips the lock and asks the same manager for its component.
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        // The flag is shared with onAttach(Activity), so whichever overload runs first does this
        // lookup and the other skips it.
        if (!injected) {
            injected = true;
            // The casts check the component and the fragment type.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SuccessShareDialog fragment = (SuccessShareDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater's own context, separate from
        // componentManager.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;

        // Reattaching to the same activity passes; attaching to a different one after a wrapper
        // exists fails with this message, since the wrapper keeps the first context.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponent();
        if (!injected) {
            injected = true;
            // The casts check the component and the fragment type.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SuccessShareDialog fragment = (SuccessShareDialog) this;
        }
    }
}
