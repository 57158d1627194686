/*
 * Plain Fragment base that adds Hilt injection for the user activity container. The first attach
 * wraps the parent context, creates one FragmentComponentManager on demand, and injects the
 * fragment as UserActivityAndInBodyContainerFragment once. getContext and the cloned layout
 * inflater use that wrapper, and view model creation goes through Hilt's factory around the
 * default one.
 */
package app.hilt.useractivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUserActivityContainerBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when the get-context fix is disabled, making getContext keep returning the wrapper
     * after the parent context is null.
     */
    public boolean contextInjected;

    /**
     * Set before injecting so injection runs once per instance even if both onAttach overloads
     * run.
     */
    public boolean injected = false;

    public HiltUserActivityContainerBase() {
    }

    /**
     * Passes a layout id to Fragment so its default onCreateView inflates that layout.
     */
    public HiltUserActivityContainerBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no parent context and the fix flag did not keep the wrapper
        // alive.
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
        // Lock is taken only while the manager is null; the inner check keeps creation to one
        // manager.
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
        // ClassCastException unless this is a UserActivityAndInBodyContainerFragment and the
        // component implements UserActivityContainerInjector.
        if (!injected) {
            injected = true;
            ((UserActivityContainerInjector) generatedComponent()).injectUserActivityContainer((UserActivityAndInBodyContainerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning onto the wrapper lets inflated views reach this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Attaching to a different activity while a wrapper exists throws IllegalStateException,
        // checked before injectIfNeeded.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((UserActivityContainerInjector) generatedComponent()).injectUserActivityContainer((UserActivityAndInBodyContainerFragment) this);
        }
    }
}
