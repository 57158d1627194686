/*
 * Hilt base for the change-email screen, layered on BaseViewModelFragment with its binding, state
 * and view model types. It keeps a typed FragmentContextWrapper as the fragment's context and
 * wraps the layout inflater the same way. It also routes default view model creation through
 * Hilt's factory and builds its component manager lazily. On attach it calls super, builds the
 * wrapper, then injects ChangeEmailFragment once through ChangeEmailFragmentInjector.
 */
package app.emailchange;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment;

public abstract class ChangeEmailHiltFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends BaseViewModelFragment<Binding, State, StatefulVM>
        implements dagger.hilt.internal.GeneratedComponentManager {

    // Hilt-related fields
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextChecked;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built only while null, so the first call's base context is kept even if the fragment
            // later attaches again.
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt's factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile field and lock ensure only one dagger.hilt.android.internal.managers.FragmentComponentManager is built, even when first calls race.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so only the first waiting thread constructs the
                // manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        // Checked here and in onAttach(Activity); whichever runs first injects, and the flag is
        // set before the call so injection never runs twice.
        if (!injected) {
            injected = true;
            ((ChangeEmailFragmentInjector) generatedComponent()).inject((ChangeEmailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Wraps the inflater itself, not componentManager, and makes a new wrapper on each call;
        // views inflated through it get that wrapper as their context.
        return inflater.cloneInContext(
                (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against reuse across activities: a wrapper left from an earlier attach must
        // resolve to the activity now passed in.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();

        if (!injected) {
            injected = true;
            ((ChangeEmailFragmentInjector) generatedComponent()).inject((ChangeEmailFragment) this);
        }
    }
}
