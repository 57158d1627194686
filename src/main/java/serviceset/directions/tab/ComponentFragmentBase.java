/*
 * Hilt injection base layered on DirectionsTabBase. It injects the concrete
 * ZalbeDorDirectionsTabFragment through FragmentInjector. The context wrapper is created on
 * attach; it backs getContext and the layout inflater, and the component manager is created on
 * first demand from generatedComponent. The injected flag is shared by both onAttach overloads, so
 * the inject call runs once even though an attach to an activity goes through both overloads.
 */
package serviceset.directions.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

public abstract class ComponentFragmentBase<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState> extends DirectionsTabBase<Binding, State> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created on first attach and cast to FragmentContextWrapper. getContext returns this value
   * instead of the host context.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Holds isFragmentGetContextFixDisabled for the host context. When true, getContext returns the
   * wrapper even after detach.
   */
  public boolean contextFixEnabled;

  /**
   * Marked volatile so that a thread skipping the lock in generatedComponent sees a completely
   * constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only alongside the wrapper, so it reflects the first host context and is not
      // refreshed on a later attach.
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and null is returned unless the flag is true.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The inner recheck prevents a second manager when two threads race past the outer null
        // test.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Casting this to ZalbeDorDirectionsTabFragment fails unless that is the concrete subclass.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((ZalbeDorDirectionsTabFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context holding this fragment, which lets them find its component.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the wrapper already exists and belongs to a different
    // activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((ZalbeDorDirectionsTabFragment) this);
    }
  }
}
