/*
 * Base class that connects the biometric screen to Hilt. On attach it wraps the host context in a
 * fragment-scoped context wrapper, builds a FragmentComponentManager on first use, and injects the
 * subclass once through BiometricFragmentInjector. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt, so views and view models inside the fragment resolve from
 * this fragment's component. componentContext, componentManager and injected are instance state
 * filled in during attach and kept afterwards. The concrete subclass must be a BiometricFragment,
 * or the cast during injection fails.
 */
package app.auth.biometric;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import events5.ViewState;
import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.lifestyle.presentation.auth.biometric.BiometricFragment;

public abstract class HiltBiometricFragment<Binding extends ViewBinding,
        State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; once it is set, reads skip the lock.
     */
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set before injecting, so when both onAttach overloads run for one attach, members are
     * injected only once.
     */
    public boolean injected = false;

    /**
     * The body runs once per instance: later calls keep the first wrapper and flag, and
     * onAttach(Activity) rejects a different activity before this is reached.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // With no base context and the fix flag still false, null is returned rather than the old
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for view models that Hilt does not
        // create itself.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public boolean disableGetContextFix;

    @Override
    @Nullable
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(/* supplier= */ this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection casts the component to BiometricFragmentInjector and this object to
        // BiometricFragment; both casts must hold.
        if (!injected) {
            injected = true;
            ((BiometricFragmentInjector) generatedComponent()).inject((BiometricFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on every call, separate from
        // componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the activity passed here must be the one it was built for, so a
        // fragment kept across activities fails here instead of reusing the old wrapper.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((BiometricFragmentInjector) generatedComponent()).inject((BiometricFragment) this);
        }
    }
}
