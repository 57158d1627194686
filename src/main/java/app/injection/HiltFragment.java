package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import lifecycle.repeat.X_2;
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment;
import events5.ViewState;

public abstract class HiltFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
    extends BaseViewModelFragment<Binding, State, StatefulVM>
    implements C7.b_2 {

  public volatile z7.f_2 generatedComponentManager;

  public z7.g_2 componentManager;

  public boolean componentContextInjected;

  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  /**
   * This is built once, on first need, and the flag is taken from the base context at that moment
   * and never recomputed.
   */
  public final void ensureComponentManager() {
      if (componentManager == null) {
          componentManager = new z7.g_2(super.getContext(), this);
          componentContextInjected = v7.a_2.a(super.getContext());
      }
  }

  // Before attach, the wrapped context is only handed out if the flag allows it.
  @Override
  public final Context getContext() {
      // Before attach the base context is null, so null is returned unless the flag was set.
      if (super.getContext() == null && !componentContextInjected) {
          return null;
      }
      ensureComponentManager();
      return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentManager();
      // The flag limits injection to one call even when both onAttach overloads run. The cast
      // fails unless this instance is a MelreRaFragment.
      if (!injected) {
          injected = true;
          ((FragmentInjector) o()).injectDetailsFragment((MelreRaFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflation uses a clone bound to a new z7.g_2 built from this inflater, not the inflater
      // from super.
      return layoutInflater.cloneInContext(
              new z7.g_2(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The condition holds only when no component manager exists yet or it was built for this
      // same activity.
      C7.c_2.n(
              componentManager == null
                      || z7.f_2.b(componentManager) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureComponentManager();
      if (!injected) {
          injected = true;
          ((FragmentInjector) o()).injectDetailsFragment((MelreRaFragment) this);
      }
  }

  @Override
  public final X_2.b_2 getDefaultViewModelProviderFactory() {
      return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

      @Override
      public final Object o() {
          // This uses double-checked locking: the volatile field lets threads that skip the lock
          // see the object created inside it.
          if (generatedComponentManager == null) {
              synchronized (componentManagerLock) {
                  if (generatedComponentManager == null) {
                      generatedComponentManager = new z7.f_2(this);
                  }
              }
          }
          return generatedComponentManager.o();
      }
}
