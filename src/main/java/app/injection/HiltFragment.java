/*
 * Ties a view-model fragment base to Hilt: it wraps the host context so that getContext and layout
 * inflation use a Hilt context wrapper, injects the instance once on attach, and routes default
 * ViewModel creation through Hilt's fragment factory. The component manager is built lazily under
 * a lock in generatedComponent. The context wrapper is built lazily by ensureComponentManager,
 * which both onAttach overloads call before they inject.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import androidx.lifecycle.ViewModelProvider;
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment;
import events5.ViewState;

public abstract class HiltFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
    extends BaseViewModelFragment<Binding, State, StatefulVM>
    implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread published.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean componentContextInjected;

  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  /**
   * Builds the wrapper at most once, from super.getContext(). The flag read at the same moment
   * decides whether getContext may hand the wrapper out while super has no context.
   */
  public final void ensureComponentManager() {
      if (componentManager == null) {
          componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
          componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  // Before attach, the wrapped context is only handed out if the flag allows it.
  @Override
  public final Context getContext() {
      if (super.getContext() == null && !componentContextInjected) {
          return null;
      }
      // Otherwise the wrapper is returned, created here if onAttach has not already built it.
      ensureComponentManager();
      return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      // Runs before the injection call, so the wrapper is already set when injectDetailsFragment
      // is invoked.
      ensureComponentManager();
      // The flag limits injection to one call even when both onAttach overloads run. The cast
      // fails unless this instance is a MelreRaFragment.
      if (!injected) {
          injected = true;
          ((FragmentInjector) generatedComponent()).injectDetailsFragment((MelreRaFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflation uses a clone bound to a new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper built from this inflater, not the inflater
      // from super.
      return layoutInflater.cloneInContext(
              (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws an IllegalStateException when a wrapper already exists for a different activity,
      // that is, when the same instance is attached to a second activity.
      dagger.hilt.internal.Preconditions.checkState(
              componentManager == null
                      || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureComponentManager();
      // Same one-time guard as the Context overload, so whichever overload runs first performs the
      // injection.
      if (!injected) {
          injected = true;
          ((FragmentInjector) generatedComponent()).injectDetailsFragment((MelreRaFragment) this);
      }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands super's default factory to Hilt together with this fragment, so that ViewModels
      // created without an explicit factory go through Hilt's factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

      @Override
      public final Object generatedComponent() {
          // Double-checked locking: the outer check skips the lock once a manager exists, and the
          // inner check stops two threads that both saw null from each creating one.
          if (generatedComponentManager == null) {
              synchronized (componentManagerLock) {
                  if (generatedComponentManager == null) {
                      generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                  }
              }
          }
          // The manager is built at most once per instance, and each call asks it for the
          // component.
          return generatedComponentManager.generatedComponent();
      }
}
