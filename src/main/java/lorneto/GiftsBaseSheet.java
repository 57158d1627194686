package lorneto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewbinding.ViewBinding;

import events5.ViewState;

import fragmentcontext.FragmentContextFix;

import app.binding.support.Preconditions;
import app.binding.support.Supplier;

import lifecycle.repeat.ViewModelProvider;

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

import viewmodels.DefaultViewModelFactories;

import components.ComponentManager;
import components.HiltContextWrapper;

/**
 * Supplies a component-backed context and injects TransferConditionsFragment once on its first
 * attach.
 */
public abstract class GiftsBaseSheet<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements Supplier {
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltContextWrapper componentContext;
  public boolean componentInjected;

  public final void initComponent() {
    // Depends on super.getContext(), so it must run after super.onAttach.
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      componentInjected = FragmentContextFix.isEnabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Null before attach, except when componentInjected keeps the wrapper after detach.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initComponent();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.ViewModelFactory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object get2() {
    // Volatile read plus the lock ensure only one ComponentManager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.get2();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponent();
    // The cast succeeds only when this object is a TransferConditionsFragment; the flag keeps
    // injection to one run.
    if (!injected) {
      injected = true;
      ((SheetInjector) get2())
          .inject((TransferConditionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component wrapper.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper componentContext = this.componentContext;
    // Blocks reattachment to another activity while the old wrapper remains.
    Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((SheetInjector) get2())
          .inject((TransferConditionsFragment) this);
    }
  }
}
