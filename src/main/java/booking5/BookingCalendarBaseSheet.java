package booking5;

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

import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarBottomSheet;

/**
 * Supplies a component-backed context and injects the concrete BookingCalendarBottomSheet once
 * when it is first attached.
 */
public abstract class BookingCalendarBaseSheet<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements Supplier {
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltContextWrapper componentContext;
  public boolean componentInjected;

  public final void initComponent() {
    // Needs super.getContext() to be non-null, so it runs only after super.onAttach.
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      componentInjected = FragmentContextFix.isEnabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null before attach. Once componentInjected is set, it keeps returning the wrapper
    // after super.getContext() goes null.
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
    // Double-checked locking; the volatile field makes the published manager visible to other
    // threads.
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
    // The flag keeps injection to one run even if both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      ((BookingCalendarInjector) get2())
          .inject((BookingCalendarBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the component wrapper as their context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper componentContext = this.componentContext;
    // A retained fragment reattached to another activity would keep the old wrapper; this throws
    // instead.
    Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((BookingCalendarInjector) get2())
          .inject((BookingCalendarBottomSheet) this);
    }
  }
}
