/*
 * Base class for BookingCalendarBottomSheet that supplies a component, a context wrapped around
 * it, a wrapped ViewModel factory and a wrapping inflater, then injects members on attach. The
 * wrapper is kept as a plain ContextWrapper, so it is stored without a cast. Both onAttach
 * overloads build the wrapper and share one flag, so inject runs once. The cast to
 * BookingCalendarBottomSheet limits the subclass to that type.
 */
package booking5;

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

import ui.base.StatefulViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarBottomSheet;

public abstract class BookingCalendarBaseSheet<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BookingCalendarSheetBase<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first generatedComponent call; only written while componentLock is held.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public android.content.ContextWrapper componentContext;
  /**
   * Copied from the get-context-fix flag; when true, getContext keeps returning the wrapper after
   * the host context is lost.
   */
  public boolean componentInjected;

  public final void initComponent() {
    // The lazy check keeps the first wrapper for the life of the instance.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // No host context and the flag false means getContext yields null.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initComponent();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModels requested with the default factory be created through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // A first unsynchronized check skips the lock once the manager exists; a second check inside
    // the lock stops two threads from each creating one.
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
    // Both attach overloads may run in turn; whichever comes first injects, the other skips.
    if (!injected) {
      injected = true;
      ((BookingCalendarInjector) generatedComponent())
          .inject((BookingCalendarBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views resolve their context to a component-backed wrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContext = this.componentContext;
    // Throws when the stored wrapper was built for a different activity than the one now
    // attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((BookingCalendarInjector) generatedComponent())
          .inject((BookingCalendarBottomSheet) this);
    }
  }
}
