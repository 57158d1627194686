package app.serviceset.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import events5.ViewState;

import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment;

/**
 * This can only be the base of WelbeVikFragment, because both onAttach overloads cast this
 * to it and throw ClassCastException for any other subclass.
 */
public abstract class ZalbeDorBaseFragment<Binding extends ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>>
        extends BaseViewModelFragment<Binding, State, StatefulVM>
        implements C7.b_2 {

    /**
     * The field is volatile so that the double-checked creation in o() never hands another thread
     * a partly built component.
     */
    public volatile z7.f_2 component;
    public final Object componentLock = new Object();

    public z7.g_2 componentManager;

    /**
     * Both onAttach overloads share this flag, so injection runs at most once per instance.
     */
    public boolean injected = false;

    public boolean contextAttached;

    @Override
    public final Context getContext() {
        // This returns null only before any context is known. After that, callers receive
        // componentManager in place of the host context.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y7.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new z7.g_2(super.getContext(), this);
            // This value is taken once, from the context present on the first call. Later calls
            // skip the whole block.
            contextAttached = v7.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component with double-checked locking.
    @Override
    public final Object o() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new z7.f_2(this);
                }
            }
        }
        return component.o();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            // The flag is set before inject runs, so a reentrant onAttach cannot inject a second
            // time.
            injected = true;
            ((ZalbeDorFragmentInjector) o()).inject((WelbeVikFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        return lf.cloneInContext(new z7.g_2(lf, this));
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On the first attach componentManager is still null, so the check passes. A later attach
        // must pass the same activity.
        C7.c_2.n(
                componentManager == null || z7.f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) o()).inject((WelbeVikFragment) this);
        }
    }
}
