/*
 * Supplies dependency injection for EmailCodeFragment: on attach it wraps the host context, builds
 * the component on demand and injects the fragment's members once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so later lookups and inflated views reach the
 * component. The component is created lazily under a lock, and view models come from a factory
 * routed through Hilt's default fragment factories.
 */
package app.emailcode.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import events5.ViewState;

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment;

public abstract class HiltEmailCodeFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * When true, getContext still returns the wrapper after the base context has become null.
     */
    public boolean contextInjected;
    public FragmentContextWrapper componentManager;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Created once and reused by every later call, since the null check guards it.
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null and the flag is false, so this returns null just
        // as a plain Fragment would.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        // Ensures the wrapper exists before it is returned.
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once built, and the second
        // check stops two threads from each creating a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so injected members can use the wrapped context.
        ensureComponentManager();
        // Members are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((EmailCodeFragmentInjector) generatedComponent()).injectEmailCodeFragment((EmailCodeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper makes views inflated by this fragment see the
        // fragment's component through their context.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // On first attach the wrapper is null and the check passes; a later attach must come from
        // the same activity the wrapper was built for, otherwise an IllegalStateException is
        // thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Shares the injected flag with the Context overload, so members are injected once even if
        // both overloads run during one attach.
        if (!this.injected) {
            this.injected = true;
            ((EmailCodeFragmentInjector) generatedComponent()).injectEmailCodeFragment((EmailCodeFragment) this);
        }
    }
}
