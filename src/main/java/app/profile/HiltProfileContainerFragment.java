/*
 * Base class that links a plain androidx Fragment for the profile container to Hilt. Attaching
 * builds a fragment-scoped context wrapper once, the component manager is created on first request
 * under a lock, and the subclass is injected a single time through
 * ProfileContainerFragmentInjector. getContext, layout inflation and the default ViewModel factory
 * are all routed through Hilt so children of this fragment resolve from its component. The
 * concrete subclass must be a ProfileContainerFragment for the injection cast to succeed.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment;

public abstract class HiltProfileContainerFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the null-check-and-create step for componentManager.
     */
    public final Object componentManagerLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Stays true for the life of the instance, so later attaches do not inject again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper from the current base context on the first call only and captures the fix
     * flag at the same time; later calls do nothing.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Unless the fix flag is set, a fragment with no base context reports null instead of the
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();
        return componentContext;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback for view models Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(
                this, /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
    }

    public boolean disableGetContextFix;

    @Override
    @Nullable
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(/* supplier= */ this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Whichever onAttach overload runs first injects; the injector cast requires the component
        // to implement ProfileContainerFragmentInjector.
        if (!injected) {
            injected = true;
            ((ProfileContainerFragmentInjector) generatedComponent())
                    .injectProfileContainerFragment((ProfileContainerFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater afresh each time, independent of componentContext, so inflated views
        // get a Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    public HiltProfileContainerFragment() {
        super();
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the default view.
     */
    public HiltProfileContainerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for another activity, which keeps one wrapper tied to
        // one activity for this instance.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ProfileContainerFragmentInjector) generatedComponent())
                    .injectProfileContainerFragment((ProfileContainerFragment) this);
        }
    }
}
