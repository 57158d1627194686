/*
 * Hilt base for DisablePinFragment on top of BasePinCodeFragment. The fragment's Context is a
 * FragmentContextWrapper from FragmentComponentManager, its component is created lazily on first
 * use, and it is injected once through DisablePinFragmentInjector when attached. The injected flag
 * lets whichever onAttach overload runs first do the injection and makes the other skip it.
 * Inflated views and the default ViewModel factory also go through Hilt's managers.
 */
package pincode.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pincode.BasePinCodeFragment;
import androidx.lifecycle.ViewModelProvider;
import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment;

public abstract class HiltDisablePinFragment extends BasePinCodeFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Typed as FragmentContextWrapper, so the result of createContextWrapper is cast and any other
   * ContextWrapper subclass would throw ClassCastException.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Volatile so the unlocked first check in generatedComponent() never sees a half-built instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentInstance;

  public final Object componentLock = new Object();

  /**
   * Set from isFragmentGetContextFixDisabled. When it is true, getContext returns the wrapper even
   * once super.getContext() is null.
   */
  public boolean hiltContextReady;

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before any attach, super.getContext() is null and the flag is false, so null comes
    // back and no wrapper is built.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component holder lazily, at most once across threads.
  @Override
  public final Object generatedComponent() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          // Only this construction runs under componentLock; once componentInstance is set, later
          // calls skip the lock entirely.
          componentInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentInstance.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // The flag is set before the inject call, so if inject throws, a later attach will not try
    // again.
    if (!injected) {
      injected = true;
      ((DisablePinFragmentInjector) generatedComponent() ).inject(
          (DisablePinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a fresh dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper built from this inflater as their context.
      return result.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // onAttach(Context) has no such check. Here, a fragment attached again to another activity
    // fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((DisablePinFragmentInjector) generatedComponent() ).inject(
          (DisablePinFragment) this);
    }
  }
}
