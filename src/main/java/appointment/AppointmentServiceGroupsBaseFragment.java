/*
 * Turns the appointment service-groups fragment into a Hilt injection target. A double-checked,
 * lazily built component manager supplies the component, onAttach injects the fragment exactly
 * once through the AppointmentServiceGroupsInjector cast, and getContext(), onGetLayoutInflater()
 * and the default ViewModel factory all go through Hilt wrappers. The context wrapper is built on
 * first attach and reused afterwards. Every override here is final, so subclasses cannot bypass
 * these steps.
 */
package appointment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import events5.ViewState;

import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsFragment;

public abstract class AppointmentServiceGroupsBaseFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public android.content.ContextWrapper contextWrapper;
  /**
   * Holds Hilt's getContext-fix flag for the wrapped context; true means getContext() returns the
   * cached wrapper even once the fragment has lost its base context.
   */
  public boolean contextInjected;
  public final Object componentLock = new Object();
  public boolean injected = false;


    // Wraps the fragment's context once, on first use.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
          Context currentContext = super.getContext();
          contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(currentContext, this);
          contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


  @Override
  public final Context getContext() {
        // With no base context and the flag false, null is returned and no wrapper is built.
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureContextWrapper();
        return contextWrapper;
      }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory, which falls back to it for
    // ViewModels Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }

  // Lazily creates the component manager under a lock.
  @Override public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // Only the first call takes the lock; later calls read the cached manager directly.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against a second injection when both onAttach overloads fire for one attach; this
    // must be an AppointmentServiceGroupsFragment or the cast throws.
    if (!injected) {
      injected = true;
      ((AppointmentServiceGroupsInjector) generatedComponent()).injectFragment(
          (AppointmentServiceGroupsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to an Activity other than the one the existing wrapper was built for.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AppointmentServiceGroupsInjector) generatedComponent()).injectFragment(
          (AppointmentServiceGroupsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but inflates views with a Hilt wrapper context tied
    // to this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
