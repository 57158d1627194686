package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.support.Supplier;
import app.binding.support.ViewBindings;
import fragmentcontext.FragmentContextFix;
import app.manager.ComponentManager;
import app.manager.HiltContextWrapper;
import app.viewmodel.DefaultViewModelFactories;

/**
 * All lifecycle and context overrides are final, so subclasses cannot bypass the context wrapping
 * or the injection casts.
 */
public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements Supplier {

    public HiltContextWrapper componentManager;

    // When set, getContext() returns the wrapper even while the base context is null.
    public boolean disableGetContextFix;

    // Lazy component holder.
    public volatile ComponentManager activityComponentManager;
    /**
     * Final, so every thread synchronizes on the same monitor when the component is first created.
     */
    public final Object componentLock = new Object();

    // Whether injection has already run.
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With the flag off, nothing is wrapped until a base context exists. This keeps
        // initializeComponent from storing a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }

    // Creates the context wrapper on first use.
    public final void initializeComponent() {
        // Runs once per fragment instance. Later calls keep the first base context, which is why
        // onAttach(Activity) compares activities before calling this.
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            // The flag is read from the same base context that the wrapper was built on.
            disableGetContextFix = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in rather than discarded.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking. The field must stay volatile so other threads never see a partly
        // built ComponentManager. At most one is created per fragment.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ComponentManager(this);
                }
            }
        }
        return activityComponentManager.getComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        // The flag is set before the casts, so a failing cast is not retried on a later attach.
        // Both onAttach overloads share this flag, so the casts run only once.
        if (!injected) {
            injected = true;
            // The casts check the component and the fragment type.
            FragmentInjector injector = (FragmentInjector) getComponent();
            SuccessShareDialog fragment = (SuccessShareDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater instead of reusing componentManager.
        return layoutInflater.cloneInContext(
                new HiltContextWrapper(layoutInflater, /* fragment= */ this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponent. Null therefore means a first attach, and anything else
        // must point at the same activity.
        final HiltContextWrapper contextWrapper = componentManager;

        ViewBindings.checkState(
                contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponent();
        if (!injected) {
            injected = true;
            // The casts check the component and the fragment type.
            FragmentInjector injector = (FragmentInjector) getComponent();
            SuccessShareDialog fragment = (SuccessShareDialog) this;
        }
    }
}
