/*
 * Hooks Dagger Hilt into a view-model fragment base. On attach, it lazily creates a
 * FragmentComponentManager, wraps the host context in a Hilt FragmentContextWrapper, and injects
 * the fragment once through CountryCodesFragmentInjector by casting itself to
 * CountryCodesFragment. getContext returns that wrapper and onGetLayoutInflater clones the
 * inflater onto a wrapper, so lookups made through them reach the fragment component.
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's fragment factory.
 */
package app.membership.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.CountryCodesFragment;

public abstract class HiltFragment<
        Binding extends androidx.viewbinding.ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>>
            extends BaseViewModelFragment<Binding, State, StatefulVM>
                implements dagger.hilt.internal.GeneratedComponentManager
                {
  /**
   * volatile so that a thread passing the outer null check in generatedComponent() sees a fully built instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in generatedComponent; the object itself never
   * changes.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set together with componentContext from a Hilt flag. When true, getContext keeps returning the
   * wrapper even after the fragment has lost its host context.
   */
  public boolean disableGetContext;

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists, and the inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Idempotent: both onAttach overloads and getContext call this, but only a call made while
   * componentContext is null builds the wrapper. It reads super.getContext() because the
   * overridden getContext would call back into this method.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Both onAttach overloads can run for one attach, so this flag limits injection to whichever
   * runs first.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null and this returns null rather than the old wrapper,
    // unless disableGetContext was set.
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
    if (!injected) {
      injected = true;
      ((CountryCodesFragmentInjector) generatedComponent()).injectCountryCodesFragment((CountryCodesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a Hilt context wrapper so that views inflated for this fragment
    // see the fragment component.
    final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to the activity already behind componentContext passes. A different activity
    // fails the state check, since the existing wrapper and injected fields belong to the first
    // one.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((CountryCodesFragmentInjector) generatedComponent()).injectCountryCodesFragment((CountryCodesFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
