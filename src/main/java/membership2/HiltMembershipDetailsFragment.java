/*
 * Adds component-based injection to a fragment built on BaseViewModelFragment. The component is
 * created lazily and shared through generatedComponent(). On the first attach through either
 * onAttach overload, the context wrapper is made, and the component, cast to
 * MembershipDetailsInjector, injects this instance. The concrete class must be
 * MembershipDetailsFragment, or the cast fails. Context lookups, layout inflation and view-model
 * creation all go through the component-aware wrappers.
 */
package membership2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import events5.ViewState;
import androidx.lifecycle.ViewModelProvider;
import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment;

/**
 * Lazily builds the component behind generatedComponent(). On first attach it injects the
 * MembershipDetailsFragment subclass exactly once.
 */
public abstract class HiltMembershipDetailsFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Created on first attach and reused afterwards; getContext returns this object instead of the
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Null until the first generatedComponent call.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards both onAttach overloads together, so a second attach never injects again.
     */
    public boolean injected = false;

    /**
     * Read once from the base context when the wrapper is built; false before then.
     */
    public boolean disableGetContextFix;

    @Override // app.binding.support.Supplier
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock keeps two threads from each creating a
                // FragmentComponentManager. The volatile field publishes it.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Relies on super.getContext() being non-null, which is why the attach paths run it after
     * super.onAttach.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the flag was set at wrapper creation; in that
        // case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the fallback for view models the component does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.contextWrapper;
        // On reattach, fails with IllegalStateException if the existing wrapper's activity is not
        // the new one; a null wrapper means first attach, so it passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MembershipDetailsInjector) generatedComponent()).inject((MembershipDetailsFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MembershipDetailsInjector) generatedComponent()).inject((MembershipDetailsFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater per call without caching it in contextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
