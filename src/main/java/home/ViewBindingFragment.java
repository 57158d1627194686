/*
 * Gives the home container its Hilt setup. The fragment's context is wrapped once in a Hilt
 * context wrapper, and the component manager is created lazily under a lock. On the first attach,
 * through either onAttach overload, the generated component injects the fragment. The layout
 * inflater and the view model factory are routed through Hilt too, and BindingBaseFragment's
 * inflate and bind steps are forwarded to createBinding and bindView.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BindingBaseFragment;

import ru.galvofen.lifestyle.presentation.home.HomeContainerFragment;

/**
 * Hilt base of the home container. Subclasses must be HomeContainerFragment, since injection casts this to that type.
 */
public abstract class ViewBindingFragment extends BindingBaseFragment<androidx.viewbinding.ViewBinding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on the first ensureContextWrapper call from the host context; getContext returns it,
     * and onAttach(Activity) checks its activity.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read when the wrapper is built; when true, getContext returns the wrapper even while the
     * fragment has no host context.
     */
    public boolean contextInjectedFlag;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectedFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned, as a plain fragment does
        // before it is attached.
        if (super.getContext() == null && !contextInjectedFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that view models obtained through this
        // fragment can be injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field with double check, so only one dagger.hilt.android.internal.managers.FragmentComponentManager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set by whichever onAttach overload runs first, so a second call in the same attach does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeContainerFragmentInjector) generatedComponent()).injectHomeContainerFragment(
                    (HomeContainerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views inflated for this fragment
        // see the fragment's context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity throws IllegalStateException here, instead of
        // keeping a wrapper bound to the old activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeContainerFragmentInjector) generatedComponent()).injectHomeContainerFragment(
                    (HomeContainerFragment) this);
        }
    }

    /** Inflates the screen's binding (BindingBaseFragment's inflateBinding under this base's name). */
    public abstract androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, android.view.ViewGroup container);

    /** Binds the inflated views (BindingBaseFragment's bindViews under this base's name). */
    public abstract void bindView(androidx.viewbinding.ViewBinding viewBinding);

    /**
     * Final, so a subclass changes how its binding is inflated only through createBinding.
     */
    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, android.view.ViewGroup container) {
        return createBinding(inflater, container);
    }

    /**
     * Final, so a subclass binds its views only through bindView.
     */
    @Override
    public final void bindViews(androidx.viewbinding.ViewBinding binding) {
        bindView(binding);
    }
}
