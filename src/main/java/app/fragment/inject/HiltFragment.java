/*
 * Connects a view-model fragment to Hilt. On attach it builds a context wrapper, lazily creates
 * the fragment component and injects the fragment at most once per instance. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts, and the ViewModel factory is wrapped by
 * Hilt's fragment factory. ensureComponentManager first runs right after super.onAttach in both
 * onAttach overloads, while the base context is set.
 */
package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import events5.ViewState;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Wraps the fragment context for Hilt and injects once on attach. Only a
 * QuaroLioFragment may extend this class, because the injection cast fails for any other
 * subclass.
 */
public abstract class HiltFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile so that another thread sees the manager only after it is fully built, which the
     * double-checked locking in generatedComponent() relies on.
     */
    public volatile FragmentComponentManager componentImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The wrapper is built from the base context present at the first call and is then kept,
        // even after the fragment detaches.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless the fix flag is disabled; in that case it
        // returns the wrapper kept from the last attach. The flag stays false until
        // ensureComponentManager runs, so before the first attach the result is null.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so injected ViewModels can be created
        // through the default provider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.binding.support.Supplier
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag turns repeated attaches into no-ops. It also covers the Activity
        // overload, which the framework may call for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((QuaroLioInjector) generatedComponent()).injectDocumentsFragment((QuaroLioFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper built from the inflater itself, so views
        // inflated for this fragment get a context tied to the fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentManager is still null. A later attach to a
        // different activity, such as a retained fragment after recreation, fails here.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((QuaroLioInjector) generatedComponent()).injectDocumentsFragment((QuaroLioFragment) this);
    }
}
