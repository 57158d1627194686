/*
 * Base fragment that hooks FavoriteServicesFragment into Hilt. It replaces the fragment's Context
 * with a context wrapper from FragmentComponentManager, builds the fragment's component lazily,
 * and injects the fragment once on attach by casting that component to FavoriteServicesInjector.
 * Either onAttach overload creates the wrapper and does the injection, and the injected flag stops
 * the other from repeating it. getContext, the layout inflater and the default ViewModel factory
 * are all routed through Hilt's managers.
 */
package favorites.services.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment;
import ui.base.StatefulViewModel;
import events5.ViewState;

public abstract class FavoriteServicesHiltBase<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
     extends FavoriteServicesBase<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
  public android.content.ContextWrapper componentManager;

  /**
   * Volatile so the unlocked first check in generatedComponent() never sees a half-built instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentInstance;

  public final Object componentLock = new Object();

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. While it is true,
   * getContext keeps returning the wrapper even when super.getContext() is null.
   */
  public boolean hiltContextReady;

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, the flag is still false and super.getContext() is null, so null is
    // returned instead of building a wrapper around a null context.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component holder lazily, at most once across threads.
  @Override
  public final Object generatedComponent() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentInstance.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // The flag is set before the call, so an inject that throws is not retried on a later attach.
    // The casts throw ClassCastException unless this is a FavoriteServicesFragment and the
    // component implements FavoriteServicesInjector.
    if (!injected) {
      injected = true;
      ((FavoriteServicesInjector) generatedComponent() ).injectFavoriteServicesFragment(
          (FavoriteServicesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater gets its own new android.content.ContextWrapper, built from it and used as the views' context.
      return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only this overload checks the activity: on a second attach, the existing wrapper must belong
    // to the same activity, or the check fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((FavoriteServicesInjector) generatedComponent() ).injectFavoriteServicesFragment(
          (FavoriteServicesFragment) this);
    }
  }
}
