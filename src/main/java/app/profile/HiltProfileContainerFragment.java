package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.support.Supplier;
import app.binding.support.ViewBindings;
import fragmentcontext.FragmentContextFix;
import viewmodels.DefaultViewModelFactories;
import components.ComponentManager;
import components.HiltContextWrapper;

import ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment;

/**
 * Base for ProfileContainerFragment on a plain Fragment. It supplies the component, wraps the
 * context and injects once on attach.
 */
public abstract class HiltProfileContainerFragment extends Fragment implements Supplier {

    /**
     * Volatile so the double-checked creation in getComponent() publishes a fully built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public HiltContextWrapper componentContext;
    /**
     * Set before injecting, so the two onAttach overloads inject only once.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper on first need. The context-fix flag is read only at that point.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new HiltContextWrapper(baseContext, /* fragment= */ this);
            disableGetContextFix = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Before attach, returns null unless disableGetContextFix keeps the wrapper in use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();
        return componentContext;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFactory(
                this, /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
    }

    public boolean disableGetContextFix;

    @Override
    @Nullable
    public final Object getComponent() {
        // The lock is held only until the manager exists; one manager serves every later call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(/* supplier= */ this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ProfileContainerFragmentInjector) getComponent())
                    .injectProfileContainerFragment((ProfileContainerFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, /* fragment= */ this));
    }

    public HiltProfileContainerFragment() {
        super();
    }

    /**
     * contentLayoutId goes straight to Fragment's own constructor.
     */
    public HiltProfileContainerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Runs before ensureComponentManager(), so a null componentContext still means a first
        // attach. A re-attach must bring the same activity.
        ViewBindings.checkState(
                componentContext == null
                        || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ProfileContainerFragmentInjector) getComponent())
                    .injectProfileContainerFragment((ProfileContainerFragment) this);
        }
    }
}
