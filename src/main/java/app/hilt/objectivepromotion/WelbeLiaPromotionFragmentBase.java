/*
 * Hilt base for the objective promotion fragment. Attaching creates a FragmentContextWrapper
 * around the host context, creates a component manager on first use and injects the fragment once
 * through the component. getContext returns the wrapper, and the layout inflater is cloned onto a
 * wrapper, so code created from either reaches this fragment's component. Because the wrapper is
 * first built during attach, getContext returns null until then. Depending on the fix flag read at
 * that point, it may keep returning the wrapper after the host context is gone.
 */
package app.hilt.objectivepromotion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import events5.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

/**
 * Base for {@link WelbeLiaPromotionFragment}: wraps the fragment context, builds the component
 * lazily and injects the fragment once it is attached.
 */
public abstract class WelbeLiaPromotionFragmentBase<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so that the lazily created manager is published fully built to any thread that reads
   * it without the lock.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Stored as FragmentContextWrapper, so the result of the wrapper factory is cast before it is
   * kept.
   */
  public FragmentContextWrapper componentContext;
  public boolean contextAvailable;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void initComponentContext() {
    // Built only on the first call that runs while a host context exists; every later call keeps
    // the first wrapper.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the fix flag is disabled; when it is, getContext skips the null return
      // once the host context disappears.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null before attach, and after detach unless FragmentGetContextFix was enabled, instead of
   * wrapping a null context.
   */
  @Override
  public final Context getContext() {
    // With no host context yet and the flag still false, getContext answers null instead of
    // wrapping a null context.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /*
   * Returns the default ViewModel factory for this fragment.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt, which creates its own view models and passes the rest
    // to that factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a later attach comes from a different activity than the
    // one the kept wrapper belongs to.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();

    // The flag makes injection run once, even when both attach callbacks fire for one attach or
    // the fragment attaches again.
    if (!injected) {
      injected = true;
      // The component must implement WelbeLiaPromotionInjector, and this must be a
      // WelbeLiaPromotionFragment, or the casts throw.
      WelbeLiaPromotionInjector injector = ((WelbeLiaPromotionInjector) generatedComponent());
      injector.injectWelbeLiaPromotionFragment((WelbeLiaPromotionFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created after super.onAttach, when the host context is no longer null.
    initComponentContext();
    if (!injected) {
      injected = true;
      WelbeLiaPromotionInjector injector = ((WelbeLiaPromotionInjector) generatedComponent());
      injector.injectWelbeLiaPromotionFragment((WelbeLiaPromotionFragment) this);
    }
  }

  /**
   * Gives the inflater the wrapped context so inflated views see the fragment's component.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the inflater's own context anew instead of reusing componentContext.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
    // inner check stops racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Each call asks the manager for the component, so all callers share the component created by
    // that manager.
    return componentManager.generatedComponent();
  }
}
