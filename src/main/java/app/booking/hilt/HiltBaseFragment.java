/*
 * Connects a booking fragment to Hilt. It lazily creates a FragmentComponentManager and wraps the
 * host context, so getContext and layout inflation go through the component. It injects
 * dependencies once when the fragment attaches. Both onAttach overloads share the injected flag,
 * so whichever runs first injects and later calls skip it. The injection casts this to
 * PersonalBookingFragment, so the concrete instance must be of that type.
 */
package app.booking.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment;

import ui.base.StatefulViewModel;
import events5.ViewState;

public abstract class HiltBaseFragment<StatefulVM extends StatefulViewModel<State>, State extends ViewState> extends BookingBaseFragment<StatefulVM, State> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created at most once under componentLock by generatedComponent; it is volatile so the
     * unlocked first check sees a fully published instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager activityComponentManager;
    /**
     * Context wrapper around the fragment's attached context; ensureComponentManager creates it on
     * first use and keeps it from then on.
     */
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean componentContextChecked = false;
    public boolean injected = false;

    @Override
    @Nullable
    public final Context getContext() {
        // Returns null while the fragment has no context, unless isFragmentGetContextFixDisabled
        // reported true when the wrapper was made; in that case the saved wrapper is returned even
        // after detach.
        if (super.getContext() == null && !this.componentContextChecked) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BookingFragmentInjector) generatedComponent()).injectPersonalBookingFragment((PersonalBookingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated for this fragment can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException if a wrapper already exists whose activity differs from the
        // one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BookingFragmentInjector) generatedComponent()).injectPersonalBookingFragment((PersonalBookingFragment) this);
        }
    }
}
