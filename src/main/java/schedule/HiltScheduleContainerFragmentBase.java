package schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.repeat.X_2;

import ui.base.BindingBaseFragment;

import ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment;

/**
 * Subclasses must be ScheduleContainerFragment, since injection casts this to that type.
 */
public abstract class HiltScheduleContainerFragmentBase<Binding extends Y1.a_2> extends BindingBaseFragment<Binding> implements C7.b_2 {

    public z7.g_2 contextWrapper;

    public boolean contextInjectedFlag;

    public volatile z7.f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Wrapper and flag are set together, on the first call only.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new z7.g_2(super.getContext(), this);
            contextInjectedFlag = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is only ever true once a wrapper exists, so no wrapper is built over a null
        // base context.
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
        // Volatile field with double check, so only one z7.f_2 is created.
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
        // Flag set first, so injection happens at most once.
        if (!injected) {
            injected = true;
            ((ScheduleContainerFragmentInjector) o()).injectScheduleContainerFragment(
                    (ScheduleContainerFragment) this);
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
        // Runs before ensureContextWrapper so a first attach passes on the null wrapper; a later
        // one must come from the same activity.
        C7.c_2.n(
                contextWrapper == null
                        || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScheduleContainerFragmentInjector) o()).injectScheduleContainerFragment(
                    (ScheduleContainerFragment) this);
        }
    }
}
