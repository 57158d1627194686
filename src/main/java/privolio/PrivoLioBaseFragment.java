/*
 * Gives PrivoLioFragment its own Hilt fragment component: getContext, the layout inflater and the
 * default view-model factory all go through it, and the fragment's members are injected on its
 * first attach. Both onAttach overloads call initComponent, which builds the context wrapper once.
 * They then inject through the component that generatedComponent creates lazily, and the injected
 * flag keeps a later attach from injecting again.
 */
package privolio;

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

import ru.galvofen.lifestyle.presentation.loginClub.PrivoLioFragment;

/**
 * Supplies a component-backed context and injects PrivoLioFragment once on its first attach.
 */
public abstract class PrivoLioBaseFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set to true just before the inject call and never reset here, so each instance is injected at
   * most once, whichever onAttach overload runs first.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean componentInjected;

  public final void initComponent() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper. When the context fix is disabled this is true, and
      // getContext then keeps returning the wrapper even after the fragment is detached.
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // With no host context (before attach, or after detach while the fix is on), null is returned
    // rather than a wrapper built over a missing context.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initComponent();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the lock create exactly one FragmentComponentManager across threads.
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
    if (!injected) {
      injected = true;
      ((PrivoLioFragmentInjector) generatedComponent())
          .inject((PrivoLioFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context wrapper tied to this fragment, so they can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // A re-attach must come from the same activity that the existing wrapper was made for. A
    // retained fragment that is moved to a new activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponent();
    if (!injected) {
      injected = true;
      ((PrivoLioFragmentInjector) generatedComponent())
          .inject((PrivoLioFragment) this);
    }
  }
}
