package app.clubs.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dialogs2.BaseBottomSheetDialog;

import lifecycle.repeat.X_2;

/**
 * Only WorkingScheduleBottomSheet may extend this dialog base, because both onAttach variants cast
 * this to it.
 */
public abstract class BindingHiltFragment<Binding extends Y1.a_2>
        extends BaseBottomSheetDialog<Binding> implements C7.b_2 {

    public z7.g_2 componentManager;
    /**
     * When true, getContext keeps returning componentManager even after the base context becomes
     * null.
     */
    public boolean contextChecked;

    public volatile z7.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so later attach calls skip injection, and a throwing injection is not
     * retried.
     */
    public boolean injected = false;

    /**
     * Called after super.onAttach, so it wraps the attached context; once created, the instance is
     * kept.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new z7.g_2(super.getContext(), this);
            contextChecked = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached context the wrapper is only created when the flag allows it
        if (super.getContext() == null && !contextChecked) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile field and lock ensure only one z7.f_2 is built under concurrent first calls.
     */
    @Override
    public final Object o() {
        // Double-checked lazy creation of the component manager
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new z7.f_2(this);
                }
            }
        }

        return generatedComponentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        if (!injected) {
            injected = true;
            ((BindingFragmentInjector) o()).inject((WorkingScheduleBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Every inflater gets its own new wrapper, built from the base inflater and this fragment.
        return inflater.cloneInContext(
                new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureComponentManager, so a first attach passes and a reattach must reuse
        // the same activity.
        C7.c_2.n(
                componentManager == null
                        || z7.f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();

        if (!injected) {
            injected = true;
            ((BindingFragmentInjector) o()).inject((WorkingScheduleBottomSheet) this);
        }
    }
}
