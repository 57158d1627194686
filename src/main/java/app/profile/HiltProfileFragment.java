/*
 * Base class that hooks the profile screen into Hilt on top of ProfileBindingBase and its binding,
 * state and view model parameters. The first attach wraps the host context for this fragment, a
 * FragmentComponentManager is created lazily under a lock, and the subclass is injected once
 * through ProfileFragmentInjector. The same wrapper is then served by getContext, a separate
 * wrapper backs each cloned inflater, and view models are created by Hilt's factory with the
 * superclass factory as delegate. Both onAttach overloads share componentContext and injected, so
 * only the first performs injection.
 */
package app.profile;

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

import ru.galvofen.lifestyle.presentation.profile.ProfileFragment;

public abstract class HiltProfileFragment<Binding extends ViewBinding,
        State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends ProfileBindingBase<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() shows other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to serialize the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Created once and reused by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set ahead of the injector call so a second onAttach in the same attach cannot inject twice.
     */
    public boolean injected = false;

    /**
     * Lazily creates the context wrapper for this fragment and reads the context fix flag.
     */
    public final void ensureComponentManager() {
        // An existing wrapper is left in place, so the fix flag also reflects only the first
        // call's context.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Before attach, and with the flag at its default false, callers get null instead of a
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
        // Hilt's factory handles Hilt view models and hands the rest to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
    }

    /**
     * When set, getContext() keeps returning the wrapper after the base context is gone.
     */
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
        // Each call is served by the same manager created once above.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The component must implement ProfileFragmentInjector and this object must be a
        // ProfileFragment, or the casts fail.
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
        }
    }

    // Clones the inflater into a context wrapper bound to this fragment.
    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Makes a new wrapper on each call instead of using componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A wrapper made for one activity may not be reused by another, so a fragment moved
        // between activities stops here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
        }
    }
}
