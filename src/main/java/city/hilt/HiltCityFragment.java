/*
 * Base fragment that wires Hilt injection into a SelectCityFragment. generatedComponent builds the
 * component manager on first use, and ensureComponentContext wraps the host context once in a
 * FragmentContextWrapper. Either onAttach overload injects exactly once, guarded by the injected
 * flag. getContext, layout inflation and the default ViewModel factory all go through Hilt, so
 * views and view models see the wrapped context and Hilt-provided dependencies.
 */
package city.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.auth.city.SelectCityFragment;

public abstract class HiltCityFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built once by ensureComponentContext and never reset in this class, so a later attach reuses
   * it; this is why the Activity overload of onAttach insists on the same activity.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Sampled once, together with componentContext. When true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean disableGetContext;

  /**
   * Volatile so the unlocked null check in generatedComponent cannot see a partly constructed
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Only the first call builds the wrapper from the current host context and reads the flag; later
   * calls do nothing.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once the fragment is detached, super.getContext() is null, so this returns null. If the flag
    // is set, it returns the wrapper built earlier instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.b of the existing componentContext is this same
    // activity instance.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // The cast means any subclass that is not a SelectCityFragment fails here with
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((SelectCityFragmentInjector) generatedComponent()).inject(((SelectCityFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((SelectCityFragmentInjector) generatedComponent()).inject(((SelectCityFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new inflater is cloned on every call; views inflated through it get the dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper context
    // built from this inflater and fragment.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is put in front of the superclass factory, which it receives as its
    // fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
