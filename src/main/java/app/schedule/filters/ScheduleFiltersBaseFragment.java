/*
 * Connects this fragment to Hilt injection. On attach it wraps the host context, builds a fragment
 * component on demand, and injects the concrete ScheduleFiltersFragment through
 * ScheduleFiltersInjector once. It also routes the fragment's context, its layout inflater and its
 * default view model factory through Hilt's wrappers. The context wrapper comes from the first
 * host context and is kept for the life of the fragment.
 */
package app.schedule.filters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import events5.ViewState;
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment;
import ui.base.StatefulViewModel;

public abstract class ScheduleFiltersBaseFragment<StatefulVM extends StatefulViewModel<State>, Binding extends ViewBinding, State extends ViewState> extends ScheduleFiltersScreenFragment<StatefulVM, Binding, State> implements GeneratedComponentManager<Object> {
  // Holds the generated component.
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the double-checked creation in generatedComponent. Because the field is volatile,
   * readers skip the lock once the manager is set.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting and never reset, so injection happens at most once per instance, even if
   * it throws.
   */
  public boolean injected = false;

  /**
   * Built once from the host context and never cleared. getContext returns this same object from
   * then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is made. When true, getContext still returns the
   * wrapper after the host context becomes null.
   */
  public boolean disableGetContext;

  /**
   * Skips work when a wrapper exists, so the flag and wrapper always match the first host context.
   */
  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag off, for example before attach, callers get null rather
    // than a wrapper around null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so default view model lookups are served through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the internal generated component.
   */
  @Override
  public final Object generatedComponent() {
    // The outer check keeps the common path lock-free. The inner check stops two racing threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    // Wraps the context the superclass has just stored, before injection runs.
    initializeContextWrapper();

    // Casts to ScheduleFiltersFragment; an instance of any other subclass throws
    // ClassCastException at this point.
    if (!injected) {
      injected = true;
      ((ScheduleFiltersInjector) generatedComponent()).injectScheduleFiltersFragment(
          (ScheduleFiltersFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, so inflated views see a context bound
    // to this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only applies once a wrapper exists. Attaching the same instance to a different activity
    // fails here, because the kept wrapper belongs to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();

    // Shared guard with the Context overload; the first callback to run does the injection.
    if (!injected) {
      injected = true;
      ((ScheduleFiltersInjector) generatedComponent()).injectScheduleFiltersFragment(
          (ScheduleFiltersFragment) this);
    }
  }
}
