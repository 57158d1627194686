package app.appointment.reserve;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import lifecycle.repeat.X_2;

import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment;

import events5.ViewState;

public abstract class ConfirmTorreRexFragmentBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {
  public z7.g_2 componentContext;

  public boolean contextFixEnabled;

  /**
   * volatile so the first, unlocked check in o() observes a completely constructed object.
   */
  public volatile z7.f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Creates the wrapper a single time; contextFixEnabled is computed only then.
   */
  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = new z7.g_2(super.getContext(), this);
      contextFixEnabled = v7.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null when no host context exists and contextFixEnabled is false; otherwise the existing
    // wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final X_2.b_2 getDefaultViewModelProviderFactory() {
    return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object o() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new z7.f_2(this);
        }
      }
    }
    return componentManager.o();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Either onAttach overload may run first; the flag is never cleared, so injection is once per
    // instance.
    if (!injected) {
      injected = true;
      ((ConfirmTorreRexInjector) o()).injectConfirmTorreRex((ConfirmTorreRexFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new z7.g_2(inflater, /* fragment */ this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds when nothing is attached yet or the same activity attaches again, because
    // componentContext is created only once.
    C7.c_2.n(componentContext == null
                || z7.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Runs after the check so that the check still sees the context from any earlier attach.
    ensureComponentManager();
    if (!injected) {
      // Set before the inject call so re-entering onAttach during injection does not inject twice.
      injected = true;
      ((ConfirmTorreRexInjector) o()).injectConfirmTorreRex((ConfirmTorreRexFragment) this);
    }
  }
}
