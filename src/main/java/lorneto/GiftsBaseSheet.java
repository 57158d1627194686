/*
 * Base class for TransferConditionsFragment, built on BaseStatefulFragment. It creates its
 * component, gives it a context wrapped around that component, and injects its members on attach.
 * setupBinding is final and forwards to the abstract populateViews. initComponent builds the
 * context wrapper lazily, and generatedComponent creates one FragmentComponentManager, which is
 * cast to SheetInjector. Both onAttach overloads check the shared injected flag, so inject runs
 * once per instance.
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

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GiftsBaseSheet<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
  /**
   * Assigned once under componentLock; volatile so any thread reads it fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /** The sheet fills its views here; BaseStatefulFragment's setupBinding hands the binding on. */
  public abstract void populateViews(@NonNull Binding binding);

  /**
   * Being final, this override leaves populateViews as the only hook subclasses can use for the
   * binding.
   */
  @Override
  public final void setupBinding(@NonNull Binding binding) {
    populateViews(binding);
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Holds the get-context-fix flag; when true, getContext returns the wrapper after the host
   * context is gone.
   */
  public boolean componentInjected;

  public final void initComponent() {
    // The wrapper is created once, on the first call that finds it missing, and never replaced.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // With no host context and the flag false, the sheet reports no context.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initComponent();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels asked for through the default factory are created via the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Volatile read plus the lock ensure only one FragmentComponentManager is ever created.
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
    // onAttach(Context) and onAttach(Activity) may both run; only the first injects.
    if (!injected) {
      injected = true;
      ((SheetInjector) generatedComponent())
          .inject((TransferConditionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflated view receives a context that leads back to this sheet's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Throws when the stored wrapper was made for a different activity than the one attaching now.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((SheetInjector) generatedComponent())
          .inject((TransferConditionsFragment) this);
    }
  }
}
