/*
 * Hilt injection base for a stateful bottom-sheet fragment. It supplies a wrapped context and an
 * injected view-model factory, and it injects the concrete SybeVoBottomSheet through
 * SybeVoInjector. Both onAttach overloads build the context wrapper before asking
 * generatedComponent for the component. They share the injected flag, so injection happens at most
 * once per instance. Unlike a plain ContextWrapper field, componentContext is typed as
 * FragmentContextWrapper, so the value returned by createContextWrapper is cast on assignment.
 */
package app.injection.distance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet;

import events5.ViewState;

public abstract class SybeVoBottomSheetBase<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built lazily from the host context and returned by getContext. A null value means the fragment
   * has not yet been attached.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled for the host context. It decides whether getContext
   * still returns the wrapper once super.getContext() is null.
   */
  public boolean contextFixEnabled;

  /**
   * volatile so the unlocked null check in generatedComponent() sees a fully built instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before the inject call. A second onAttach during the same attach sees true and skips
   * injection.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentContext == null) {
      // Throws ClassCastException if createContextWrapper returns anything other than a
      // FragmentContextWrapper.
      componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null host context yields null unless the flag is set, in which case the previously built
    // wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models receive injected dependencies, while
    // other view models go through the original factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecking under the lock means only the first thread to enter creates the manager.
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
    // The cast to SybeVoBottomSheet requires the concrete subclass to be that class.
    if (!injected) {
      injected = true;
      ((SybeVoInjector) generatedComponent()).inject((SybeVoBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries this fragment in its context, so views inflated from it resolve
    // dependencies from the fragment's component.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a first attach, when the wrapper is null, or a reattach to the same activity. Any
    // other activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((SybeVoInjector) generatedComponent()).inject((SybeVoBottomSheet) this);
    }
  }
}
