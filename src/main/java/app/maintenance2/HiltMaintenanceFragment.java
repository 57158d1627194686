package app.maintenance2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import lifecycle.repeat.X_2;

import ru.galvofen.lifestyle.features.maintenance.impl.presentation.maintance.MaintenanceFragment;

import events5.ViewState;

import z7.g_2;

/**
 * Attaching injects the fragment only once, and getContext and the layout inflater return g_2
 * instances built from the host context instead of the host context itself.
 */
public abstract class HiltMaintenanceFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {

  public g_2 componentManager;

  /**
   * volatile so a thread that skips the lock never sees a partly constructed object.
   */
  public volatile z7.f_2 generatedComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public boolean disableGetContext = false;

  // Creates the component manager once, guarded by the lock.
  @Override
  public final Object o() {
    if (this.generatedComponentManager == null) {
      synchronized (this.lock) {
        if (this.generatedComponentManager == null) {
          this.generatedComponentManager = new z7.f_2(this);
        }
      }
    }
    return this.generatedComponentManager.o();
  }

  public final void injectIfNeeded() {
    if (this.componentManager == null) {
      // Runs only once per instance, so disableGetContext keeps the value taken from the context
      // seen on that first call.
      this.componentManager = new g_2(super.getContext(), this);
      this.disableGetContext = v7.a_2.a(super.getContext());
    }
  }

  @Override
  public final X_2.b_2 getDefaultViewModelProviderFactory() {
    return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null unless disableGetContext was set when
    // componentManager was created.
    if (super.getContext() == null && !this.disableGetContext) {
      return null;
    }
    injectIfNeeded();
    return this.componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return onGetLayoutInflater.cloneInContext(new g_2(onGetLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    g_2 context = this.componentManager;
    // On the first attach componentManager is still null, so this condition holds.
    C7.c_2.n(context == null || z7.f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    // Both onAttach overloads can run for one attach, and this flag keeps inject to a single call.
    if (!this.injected) {
      this.injected = true;
      ((MaintenanceFragmentInjector) o()).inject((MaintenanceFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!this.injected) {
      this.injected = true;
      ((MaintenanceFragmentInjector) o()).inject((MaintenanceFragment) this);
    }
  }
}
