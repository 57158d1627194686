package serviceset.directions.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import lifecycle.repeat.X_2;

import events5.ViewState;

public abstract class ComponentFragmentBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {
  public z7.g_2 componentContext;

  public boolean contextFixEnabled;

  public volatile z7.f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = new z7.g_2(super.getContext(), this);
      contextFixEnabled = v7.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context this is null unless contextFixEnabled, which returns the old wrapper.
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
    // Both overloads can run; injection happens once per instance because the flag is never reset.
    if (!injected) {
      injected = true;
      ((FragmentInjector) o()).inject((ZalbeDorDirectionsTabFragment) this);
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
    // Passes on first attach or a repeat attach to the same activity; the existing
    // componentContext is never replaced.
    C7.c_2.n(componentContext == null
                || z7.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Placed after the check so it compares against a context left by an earlier attach.
    ensureComponentManager();
    if (!injected) {
      // Flag set first so a re-entrant onAttach triggered by injection does not repeat it.
      injected = true;
      ((FragmentInjector) o()).inject((ZalbeDorDirectionsTabFragment) this);
    }
  }
}
