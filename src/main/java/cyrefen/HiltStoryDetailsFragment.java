/*
 * Injects a CyreFenBottomSheet, built on StatefulBottomSheet, from a Hilt fragment component.
 * generatedComponent lazily creates the FragmentComponentManager, and the attach callbacks cast
 * its component to StoryDetailsInjector and inject once. injectIfNeeded builds the context wrapper
 * returned by getContext, and the inflater and view model factory overrides route through Hilt.
 * StatefulVM may hold any ViewState subtype, not necessarily State.
 */
package cyrefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import ui.base.StatefulViewModel;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Attaching injects the fragment only once, and getContext and the inflater return ViewComponentManager.FragmentContextWrapper instances
 * built from the host context.
 */
public abstract class HiltStoryDetailsFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<? extends ViewState>> extends StatefulBottomSheet<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Stays null until injectIfNeeded first runs; onAttach(Activity) checks its activity against a
   * new host.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Volatile so the check outside the lock sees a completely constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object lock = new Object();

  /**
   * Set ahead of the inject call, keeping injection to one per instance across both attach
   * overloads.
   */
  public boolean injected = false;

  /**
   * Taken from Hilt's getContext flag when the wrapper is built.
   */
  public boolean disableGetContext = false;

  // Creates the component manager once, guarded by the lock.
  @Override
  public final Object generatedComponent() {
    if (this.generatedComponentManager == null) {
      synchronized (this.lock) {
        if (this.generatedComponentManager == null) {
          this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return this.generatedComponentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (this.componentManager == null) {
      this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null here mirrors a detached host, unless the flag keeps the earlier wrapper in use.
    if (super.getContext() == null && !this.disableGetContext) {
      return null;
    }
    injectIfNeeded();
    return this.componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone get a wrapper context, letting them reach this fragment's
    // component.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper context = this.componentManager;
    // Throws if a wrapper already exists for a different activity, so an instance carried to a new
    // activity is rejected.
    dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!this.injected) {
      this.injected = true;
      ((StoryDetailsInjector) generatedComponent()).inject((CyreFenBottomSheet) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!this.injected) {
      this.injected = true;
      ((StoryDetailsInjector) generatedComponent()).inject((CyreFenBottomSheet) this);
    }
  }
}
