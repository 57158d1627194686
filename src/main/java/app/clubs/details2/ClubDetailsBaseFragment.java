/*
 * Makes the club-details fragment a Hilt injection target by building and caching a component
 * manager, injecting the fragment once on attach, and routing its context, layout inflater and
 * default ViewModel factory through Hilt wrappers. The first attach creates the context wrapper,
 * which getContext() and the Activity check later reuse. Subclasses must be ClubDetailsFragment
 * instances, because injection casts this to that type.
 */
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

public abstract class ClubDetailsBaseFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseFavoritesFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public android.content.ContextWrapper contextWrapper;
  /**
   * Set from Hilt's getContext-fix flag when the wrapper is made; when true, getContext() keeps
   * returning the wrapper after the base context turns null.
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
        // Detached with that flag off, this reports no context, as a plain fragment does after
        // detach.
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureContextWrapper();
        return contextWrapper;
      }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, so ViewModels requested here can come from
    // Hilt's bindings or the default factory.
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
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
    // call; the cast throws ClassCastException if this is not a ClubDetailsFragment.
    if (!injected) {
      injected = true;
      ((ClubDetailsInjector) generatedComponent()).injectFragment(
          (ClubDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when a wrapper already exists for a different Activity than the
    // one now attaching.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ClubDetailsInjector) generatedComponent()).injectFragment(
          (ClubDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a Hilt wrapper built on the inflater as their
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
