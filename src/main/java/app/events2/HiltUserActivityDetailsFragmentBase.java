package app.events2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment;

/**
 * Subclasses must be UserActivityDetailsFragment, or the casts in onAttach throw
 * ClassCastException.
 */
public abstract class HiltUserActivityDetailsFragmentBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {

    public z7.g_2 contextWrapper;

    public boolean contextInjectedFlag;

    public volatile z7.f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * First call wins: wrapper and flag are never recomputed afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new z7.g_2(super.getContext(), this);
            contextInjectedFlag = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is only set when the wrapper is created, so this branch never wraps a null base
        // context.
        if (super.getContext() == null && !contextInjectedFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Volatile plus locked recheck, so one z7.f_2 serves all callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new z7.f_2(this);
                }
            }
        }
        return componentManager.o();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so a second attach does not inject again.
        if (!injected) {
            injected = true;
            ((UserActivityDetailsFragmentInjector) o()).injectUserActivityDetailsFragment(
                    (UserActivityDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before ensureContextWrapper: an existing wrapper means an earlier attach, and it must
        // resolve to this same activity.
        C7.c_2.n(
                contextWrapper == null
                        || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UserActivityDetailsFragmentInjector) o()).injectUserActivityDetailsFragment(
                    (UserActivityDetailsFragment) this);
        }
    }
}
