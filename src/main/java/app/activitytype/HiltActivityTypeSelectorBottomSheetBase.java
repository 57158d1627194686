/*
 * Gives the activity type selector sheet its Hilt fragment component. The first attach wraps the
 * host context in a component context, builds the component manager lazily and injects once
 * through ActivityTypeSelectorInjector. getContext, the layout inflater and the view model factory
 * all go through that component, so views and view models made later see the injected bindings.
 */
package app.activitytype;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dialogs2.BaseBottomSheetDialog;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.ActivityTypeSelectorBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injects the concrete ActivityTypeSelectorBottomSheet once, at first attach. The casts of this fail for
 * any other subclass.
 */
public abstract class HiltActivityTypeSelectorBottomSheetBase<Binding extends ViewBinding> extends BaseBottomSheetDialog<Binding> implements GeneratedComponentManager<Object> {

    /**
     * Read outside the lock in generatedComponent; volatile lets the double-checked creation
     * publish a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the Hilt flag: when the getContext fix is disabled, getContext keeps returning the
     * wrapper even after the fragment detaches.
     */
    public boolean contextInjected;

    /**
     * Guards the inject call, because onAttach(Context) and the deprecated onAttach(Activity) can
     * both run on one attach.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        // The wrapper is made once; later calls keep the first one, which onAttach(Activity)
        // checks against the new activity.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, so concurrent first calls still build a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((ActivityTypeSelectorInjector) generatedComponent()).inject((ActivityTypeSelectorBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component context, so views that ask for injection find this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((ActivityTypeSelectorInjector) generatedComponent()).inject((ActivityTypeSelectorBottomSheet) this);
        }
    }
}
