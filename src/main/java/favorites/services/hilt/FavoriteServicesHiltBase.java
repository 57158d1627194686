package favorites.services.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.repeat.X_2;
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment;
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment;
import ui.base.StatefulViewModel;
import events5.ViewState;

/**
 * Subclasses must be FavoriteServicesFragment, or the injection cast throws ClassCastException.
 */
public abstract class FavoriteServicesHiltBase<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
     extends BaseFavoritesFragment<Binding, State, StatefulVM> implements C7.b_2 {
  public z7.g_2 componentManager;

  /**
   * Volatile so the unlocked first check in o() never sees a half-built instance.
   */
  public volatile z7.f_2 componentInstance;

  public final Object componentLock = new Object();

  public boolean hiltContextReady;

  /**
   * Set before injecting, so whichever onAttach overload runs second skips injection.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    // Created once, so later attaches keep the first context instead of rebuilding it.
    if (componentManager == null) {
      componentManager = new z7.g_2(super.getContext(), this);
      hiltContextReady = v7.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host has no context and hiltContextReady is still false.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final X_2.b_2 getDefaultViewModelProviderFactory() {
    return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component holder lazily, at most once across threads.
  @Override
  public final Object o() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new z7.f_2(this);
        }
      }
    }
    return componentInstance.o();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((FavoriteServicesInjector) o() ).injectFavoriteServicesFragment(
          (FavoriteServicesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater gets its own new z7.g_2, built from it and used as the views' context.
      return result.cloneInContext(new z7.g_2(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when the stored manager traces back to this same activity.
    C7.c_2.n(
        componentManager == null || z7.f_2.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((FavoriteServicesInjector) o() ).injectFavoriteServicesFragment(
          (FavoriteServicesFragment) this);
    }
  }
}
