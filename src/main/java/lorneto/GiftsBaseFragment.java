/*
 * Base class for LorneToFragment that supplies its component, a context wrapped around it, a
 * wrapped ViewModel factory and a wrapping inflater. initComponent builds the wrapper on first
 * use, and getContext and both onAttach overloads start from it. generatedComponent creates the
 * FragmentComponentManager lazily, and its result is cast to LorneToInjector for injection. Both
 * attach overloads share the injected flag. The cast to LorneToFragment means only that subclass
 * can use this base.
 */
package lorneto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import events5.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment;

/**
 * Supplies a component-backed context and injects LorneToFragment once on its first
 * attach.
 */
public abstract class GiftsBaseFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent first runs; volatile so readers outside the lock see a complete
   * object.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Records whether the get-context fix is disabled; when true, getContext hands back the wrapper
   * after the host context is gone.
   */
  public boolean componentInjected;

  public final void initComponent() {
    // Only the first call builds the wrapper; later calls, even from a new attach, keep it.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // When there is no host context and the flag is false, the result is null.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initComponent();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapped factory builds ViewModels through the component, with the superclass factory as
    // its base.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Checking before and inside the lock means only the first caller creates the manager, and
    // later callers take no lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponent();
    // Whichever onAttach overload runs first performs injection; the flag makes the other a no-op.
    if (!injected) {
      injected = true;
      ((LorneToInjector) generatedComponent())
          .inject((LorneToFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context that resolves to the component-backed wrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Rejects an attach to an activity other than the one the stored wrapper belongs to.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((LorneToInjector) generatedComponent())
          .inject((LorneToFragment) this);
    }
  }
}
