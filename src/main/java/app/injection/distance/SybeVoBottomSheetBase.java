package app.injection.distance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

import lifecycle.repeat.X_2;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet;

import events5.ViewState;

public abstract class SybeVoBottomSheetBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements C7.b_2 {
  public z7.g_2 componentContext;

  public boolean contextFixEnabled;

  /**
   * volatile so the unlocked null check in o() sees a fully built instance.
   */
  public volatile z7.f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only once; contextFixEnabled is also fixed at that first call.
   */
  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = new z7.g_2(super.getContext(), this);
      contextFixEnabled = v7.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null, unless contextFixEnabled, in which case the earlier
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
    // Both onAttach overloads may run for one attach; the flag is never reset, so injection
    // happens once per instance.
    if (!injected) {
      // Set before injecting, so a nested onAttach during injection cannot inject a second time.
      injected = true;
      ((SybeVoInjector) o()).inject((SybeVoBottomSheet) this);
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
    // Passes on first attach or on re-attach to the same activity; componentContext is never
    // rebuilt for a new host.
    C7.c_2.n(componentContext == null
                || z7.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Called after the check, so the check compares against a context from an earlier attach.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((SybeVoInjector) o()).inject((SybeVoBottomSheet) this);
    }
  }
}
