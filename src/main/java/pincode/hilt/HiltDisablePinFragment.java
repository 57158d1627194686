package pincode.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pincode.BasePinCodeFragment;
import lifecycle.repeat.X_2;
import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment;

/**
 * Only DisablePinFragment may extend this, since injection casts this to it.
 */
public abstract class HiltDisablePinFragment extends BasePinCodeFragment
    implements C7.b_2 {
  public z7.g_2 componentManager;

  /**
   * Volatile so the unlocked first check in o() never sees a half-built instance.
   */
  public volatile z7.f_2 componentInstance;

  public final Object componentLock = new Object();

  public boolean hiltContextReady;

  /**
   * Both onAttach overloads inject, and this flag keeps injection to once.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    // Built only once, so the first attach context is kept from then on.
    if (componentManager == null) {
      componentManager = new z7.g_2(super.getContext(), this);
      hiltContextReady = v7.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only while the host has no context and hiltContextReady is still false.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final X_2.b_2 getDefaultViewModelProviderFactory() {
    return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component holder lazily, at most once across threads.
  @Override
  public final Object o() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new z7.f_2(this);
        }
      }
    }
    return componentInstance.o();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((DisablePinFragmentInjector) o() ).injectDisablePinFragment(
          (DisablePinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a fresh z7.g_2 built from this inflater as their context.
      return result.cloneInContext(new z7.g_2(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when the stored manager traces back to this same activity.
    C7.c_2.n(
        componentManager == null || z7.f_2.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((DisablePinFragmentInjector) o() ).injectDisablePinFragment(
          (DisablePinFragment) this);
    }
  }
}
