/*
 * Sets up dependency injection for PackageGiftsFragment. On first attach it wraps the host
 * context, creates the fragment's component manager on demand, and passes the fragment to that
 * component's injector. getContext and the layout inflater hand out the wrapper rather than the
 * raw host context, and default ViewModels go through Hilt's fragment factory. Both onAttach
 * overloads share componentContext and injected, so whichever runs first does the work and the
 * other only checks it.
 */
package app.hilt.packagegifts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment;

/**
 * Base of {@link PackageGiftsFragment} that creates its injection component and injects it once it is attached.
 */
public abstract class HiltPackageGiftsFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created on the first generatedComponent call. It is volatile so that a manager built under
     * the lock is seen in full by threads that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector is called so that a second attach callback does not inject again.
     */
    public boolean injected = false;
    /**
     * Built once from the host context, on first attach or on the first getContext call, and then
     * kept.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the flag when the wrapper is built, and checked later by getContext when the host
     * context is gone.
     */
    public boolean isActivityContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null host context means the fragment is not attached, so this returns null. If the
        // flag was set, it instead returns the wrapper built earlier.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() already holds the host when the wrapper is
        // built from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The object generatedComponent() returns must implement PackageGiftsFragmentInjector, and this must be
            // a PackageGiftsFragment, or the casts throw.
            PackageGiftsFragmentInjector injector = (PackageGiftsFragmentInjector) generatedComponent();
            injector.injectPackageGiftsFragment((PackageGiftsFragment) this);
        }
    }

    // Views are inflated with the component-aware context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made around the base inflater on each call; it is not the
        // componentContext field.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper already exists and its activity differs from the one now attaching,
        // as happens when one instance is attached to a second activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PackageGiftsFragmentInjector injector = (PackageGiftsFragmentInjector) generatedComponent();
            injector.injectPackageGiftsFragment((PackageGiftsFragment) this);
        }
    }
}
