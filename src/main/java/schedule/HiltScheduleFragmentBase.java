package schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment;

/**
 * Subclasses must be ScheduleFragment; attach casts this to it and the o() result to
 * ScheduleFragmentInjector.
 */
public abstract class HiltScheduleFragmentBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {

    public z7.g_2 contextWrapper;

    public boolean contextInjectedFlag;

    public volatile z7.f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Sets wrapper and flag once, both from the same base context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new z7.g_2(super.getContext(), this);
            contextInjectedFlag = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The wrapper is reused when present; null comes back only if the base context is null and
        // the flag is false.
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
        // Checked again under componentLock so concurrent first calls create one z7.f_2.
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
        // Either onAttach overload may run first; this flag keeps injection to one call.
        if (!injected) {
            injected = true;
            ((ScheduleFragmentInjector) o()).injectScheduleFragment(
                    (ScheduleFragment) this);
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
        // Evaluated before ensureContextWrapper, while a null wrapper still marks the first
        // attach.
        C7.c_2.n(
                contextWrapper == null
                        || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScheduleFragmentInjector) o()).injectScheduleFragment(
                    (ScheduleFragment) this);
        }
    }
}
