package lending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import events5.ViewState;

import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment;

/**
 * Subclasses must be LendingFragment, since onAttach casts this to that type.
 */
public abstract class HiltLendingFragmentBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {

    public z7.g_2 contextWrapper;

    public boolean contextInjectedFlag = false;

    public volatile z7.f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Runs once: later calls keep the first wrapper and flag.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new z7.g_2(super.getContext(), this);
            contextInjectedFlag = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is only set alongside the wrapper, so a null base context never gets wrapped
        // here.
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
        // Double-checked with a volatile field, so concurrent callers share one z7.f_2.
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
        // Set before injecting; a repeat call from either onAttach overload then skips it.
        if (!injected) {
            injected = true;
            ((LendingFragmentInjector) o()).injectLendingFragment(
                    (LendingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call, not the cached contextWrapper.
        return inflater.cloneInContext(new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        z7.f_2 unused = null;
        // Checked before ensureContextWrapper, so a null wrapper still means first attach;
        // otherwise it must resolve to this same activity.
        C7.c_2.n(
                contextWrapper == null
                        || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LendingFragmentInjector) o()).injectLendingFragment(
                    (LendingFragment) this);
        }
    }
}
