package app.qrcode;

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

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import viewmodels.DefaultViewModelFactories;

import components.ComponentManager;
import components.HiltContextWrapper;

import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode.QrFragment;

/**
 * Supplies a component-backed context and injects QrFragment once on its first attach.
 */
public abstract class QrBaseFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements Supplier {
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltContextWrapper componentContext;
  public boolean componentInjected;

  public final void initComponent() {
    // Uses super.getContext(), so it must not run before super.onAttach gives a host.
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      componentInjected = FragmentContextFix.isEnabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Null before attach. With componentInjected set, the wrapper is still returned after detach.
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
    // The volatile field plus the lock create exactly one ComponentManager across threads.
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
    // The guard stops a second injection when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((QrFragmentInjector) get2())
          .inject((QrFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views the component wrapper as their context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper componentContext = this.componentContext;
    // Rejects reattaching to another activity while the old wrapper is still held.
    Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((QrFragmentInjector) get2())
          .inject((QrFragment) this);
    }
  }
}
