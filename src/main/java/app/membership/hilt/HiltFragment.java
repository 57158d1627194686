package app.membership.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import lifecycle.repeat.X_2;

import events5.ViewState;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.CountryCodesFragment;

/**
 * onAttach casts this to CountryCodesFragment, so attaching any other subclass throws
 * ClassCastException.
 */
public abstract class HiltFragment<
        Binding extends Y1.a_2,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>>
            extends BaseViewModelFragment<Binding, State, StatefulVM>
                implements C7.b_2
                {
  /**
   * volatile so that a thread passing the outer null check in o() sees a fully built instance.
   */
  public volatile z7.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContext;

  @Override
  public final Object o() {
    // Double-checked locking: the lock is taken only while componentManager is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new z7.f_2(this);
        }
      }
    }
    return componentManager.o();
  }

  public final void initComponentContext() {
    // Built only once. Later attaches keep the first componentContext, which the check in
    // onAttach(Activity) compares against.
    if (componentContext == null) {
      componentContext = new z7.g_2(super.getContext(), this);
      disableGetContext = v7.a_2.a(super.getContext());
    }
  }

  public z7.g_2 componentContext;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null while the superclass has no context, unless disableGetContext was set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads inject, and one attach can run both. This flag makes injection
    // happen once.
    if (!injected) {
      injected = true;
      ((CountryCodesFragmentInjector) o()).injectCountryCodesFragment((CountryCodesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper on every call instead of reusing componentContext.
    return superLayoutInflater.cloneInContext(new z7.g_2(superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, or when the activity is the same one behind componentContext.
    C7.c_2.n(
        componentContext == null
            || z7.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((CountryCodesFragmentInjector) o()).injectCountryCodesFragment((CountryCodesFragment) this);
    }
  }

  @Override
  public final X_2.b_2 getDefaultViewModelProviderFactory() {
    return y7.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
