package profile.hilt;

import app.binding.support.Supplier;
import app.binding.support.ViewBindings;
import fragmentcontext.FragmentContextFix;
import events5.ViewState;
import lifecycle.repeat.ViewModelProvider;
import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import viewmodels.DefaultViewModelFactories;
import components.ComponentManager;
import components.HiltContextWrapper;
import viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.galvofen.lifestyle.presentation.profile.deletionconfirmation.ProfileDeletionConfirmationFragment;

/**
 * Lazily builds the component behind get(). On first attach it injects the
 * ProfileDeletionConfirmationFragment subclass exactly once.
 */
public abstract class HiltProfileDeletionConfirmationFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements Supplier {

    public HiltContextWrapper contextWrapper;

    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean disableGetContextFix;

    @Override // app.binding.support.Supplier
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock keeps two threads from each creating a
                // ComponentManager. The volatile field publishes it.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // This flag is read only together with the first wrapper and is never refreshed.
            this.disableGetContextFix = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the super context is null. This returns null unless the flag was set, in
        // which case it keeps the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity. Reattaching to
        // another activity fails the check.
        ViewBindings.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before inject, so the other onAttach overload in the same attach won't
        // inject twice. The cast fails unless this is a ProfileDeletionConfirmationFragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProfileDeletionConfirmationInjector) get()).inject((ProfileDeletionConfirmationFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProfileDeletionConfirmationInjector) get()).inject((ProfileDeletionConfirmationFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper bound to this fragment, not the bare host context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
