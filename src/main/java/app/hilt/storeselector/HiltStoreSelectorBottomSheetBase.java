package app.hilt.storeselector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.support.Checks;
import app.binding.support.Supplier;

import dialogs2.BaseBottomSheetDialog;

import lifecycle.repeat.ViewModelProvider;

import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.storeselector.StoreSelectorBottomSheet;

import fragmentcontext.FragmentContextFix;

import viewmodels.ViewModelFactories;

import binding.ViewBinding;

import components.ComponentManager;
import components.HiltContextWrapper;

/**
 * Injects the concrete StoreSelectorBottomSheet once, at first attach. The casts of this fail for
 * any other subclass.
 */
public abstract class HiltStoreSelectorBottomSheetBase<Binding extends ViewBinding> extends BaseBottomSheetDialog<Binding> implements Supplier {

    /**
     * Volatile so that the double-checked creation in getComponent hands other threads a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public HiltContextWrapper componentContext;
    public boolean contextInjected;

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        // The wrapper is built once, from the base context at the first call, and kept after that.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix flag was set. Once set, the stored wrapper is
        // returned even without a base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((StoreSelectorInjector) getComponent()).injectStoreSelector((StoreSelectorBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper tied to this dialog instead of the plain inflater context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before injectIfNeeded, so it is null on the first attach and the check
        // passes. Re-attaching to another activity fails.
        HiltContextWrapper contextWrapper = this.componentContext;
        Checks.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((StoreSelectorInjector) getComponent()).injectStoreSelector((StoreSelectorBottomSheet) this);
        }
    }
}
