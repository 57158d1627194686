/*
 * Hilt injection base for a view-model fragment. It wraps the host context so that the fragment
 * and the views it inflates resolve dependencies from a fragment-scoped component. On attach it
 * injects the concrete ConfirmTorreRexFragment once. onAttach builds the context wrapper first;
 * then generatedComponent lazily creates the component manager, whose component is cast to
 * ConfirmTorreRexInjector. The injected flag is shared by both onAttach overloads, so only the
 * first one to run performs injection.
 */
package app.appointment.reserve;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment;

import events5.ViewState;

public abstract class ConfirmTorreRexFragmentBase<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Set once by ensureComponentManager and handed out by getContext in place of the host context.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
   * context. When true, getContext keeps returning the wrapper even after the host context is
   * gone.
   */
  public boolean contextFixEnabled;

  /**
   * volatile so the first, unlocked check in generatedComponent() observes a completely constructed object.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stops double injection, because an AndroidX Fragment attached to an activity runs both
   * onAttach overloads during one attach.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    // Runs only on the first call, so a later attach keeps the wrapper built from the first host
    // context.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach or after detach, super.getContext() is null, and null is returned unless the
    // flag is set.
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
        if (componentManager == null) {
          // The second check inside the lock stops two threads that both saw null from each
          // building a manager.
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
    // The cast to ConfirmTorreRexFragment throws ClassCastException if the concrete subclass is
    // any other type.
    if (!injected) {
      injected = true;
      ((ConfirmTorreRexInjector) generatedComponent()).injectConfirmTorreRex((ConfirmTorreRexFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive a context that wraps both the inflater and this
    // fragment, so they can reach the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, while componentContext is still null, and on a reattach to the
    // same activity. Otherwise it throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((ConfirmTorreRexInjector) generatedComponent()).injectConfirmTorreRex((ConfirmTorreRexFragment) this);
    }
  }
}
