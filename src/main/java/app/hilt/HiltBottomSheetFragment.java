/*
 * Supplies the Hilt plumbing for a services bottom sheet. It wraps the fragment's context and
 * layout inflater in Hilt context wrappers, builds the fragment component lazily, and injects the
 * sheet on first attach. getContext and both onAttach overloads go through initializeContext,
 * which creates the wrapper only once, and the two overloads share the injected flag so injection
 * runs once. Subclasses must be ServicesBottomSheet instances, because injection casts this to
 * that type.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;


import ui.base.StatefulViewModel;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesBottomSheet;

// Базовый фрагмент: оборачивает контекст для Hilt и один раз выполняет инъекцию в ServicesBottomSheet.
public abstract class HiltBottomSheetFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends ServicesSheetBase<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Only the first call, while the wrapper is still null, builds it from super.getContext();
     * later calls reuse that same wrapper.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach disableGetContextFix is still false, so a fragment with no host
        // context returns null instead of building a wrapper around a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory helper, which supplies the
        // default factory for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the first null test skip the lock once
        // the manager exists, and the second test under componentLock keeps two threads from each
        // creating one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The flag keeps injection to a single run even when both onAttach overloads are called.
        if (!injected) {
            injected = true;
            ((ServicesBottomSheetInjector) generatedComponent()).injectServicesBottomSheet((ServicesBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned into a Hilt wrapper, so views inflated through it get a context
        // tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper = contextWrapper;
        // Reattaching to a different activity from the one behind the existing wrapper fails this
        // state check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((ServicesBottomSheetInjector) generatedComponent()).injectServicesBottomSheet((ServicesBottomSheet) this);
        }
    }
}
