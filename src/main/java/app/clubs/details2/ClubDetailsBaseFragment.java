package app.clubs.details2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.StatefulViewModel;
import events5.ViewState;

import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment;
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment;

public abstract class ClubDetailsBaseFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseFavoritesFragment<Binding, State, StatefulVM> implements C7.b_2 {
    public volatile z7.f_2 componentManager;
  /**
   * Created once and never reset, so it keeps the first context it wrapped.
   */
  public z7.g_2 contextWrapper;
  public boolean contextInjected;
  public final Object componentLock = new Object();
  public boolean injected = false;


    // Wraps the fragment's context once, on first use.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
          Context currentContext = super.getContext();
          contextWrapper = new z7.g_2(currentContext, this);
          contextInjected = v7.a_2.a(super.getContext());
        }
    }


  @Override
  public final Context getContext() {
        // Null before attach unless a prior wrap recorded contextInjected.
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureContextWrapper();
        return contextWrapper;
      }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
      }

  // Lazily creates the component manager under a lock.
  @Override public final Object o() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock stops concurrent callers from each building a manager.
        if (componentManager == null) {
          componentManager = new z7.f_2(this);
        }
      }
    }
    return componentManager.o();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against double injection, since both onAttach overloads may fire for the same attach.
    if (!injected) {
      injected = true;
      ((ClubDetailsInjector) o()).injectFragment(
          (ClubDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must precede ensureContextWrapper: on first attach the wrapper is null and the check passes,
    // later a different activity is rejected.
    C7.c_2.n(contextWrapper == null || z7.f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ClubDetailsInjector) o()).injectFragment(
          (ClubDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a new wrapper around it.
    return inflater.cloneInContext(new z7.g_2(inflater, this));
  }
}
