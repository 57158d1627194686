package app.changecity2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ui.base.BaseStatefulDialogFragment;
import ui.base.StatefulViewModel;

/**
 * Only ChangeCityDialog may extend this, because onAttach casts this to ChangeCityDialog.
 */
public abstract class StatefulBaseFragment<
        Binding extends Y1.a_2,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>
        > extends BaseStatefulDialogFragment<Binding, State, StatefulVM> implements C7.b_2 {

    /**
     * Volatile so the unlocked first check in o() never sees a half-built manager.
     */
    public volatile z7.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;

    /**
     * This runs once per instance; it must come after super.onAttach, since it captures
     * super.getContext().
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new z7.g_2(super.getContext(), this);
            disableGetContextFix = v7.a_2.a(super.getContext());
        }
    }

    public z7.g_2 componentContext;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null while detached unless the flag is set; once created, the wrapper is reused.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y7.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new z7.f_2(this);
                }
            }
        }
        return componentManager.o();
    }

    /**
     * Overridable: a subclass override must call super, or injection never happens.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Set before injecting and never cleared, so re-attachment and the Activity overload
        // inject once.
        if (!injected) {
            injected = true;
            ((StatefulFragmentInjector) o()).injectBaseFragment((ChangeCityDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new z7.g_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        z7.g_2 contextWrapper = this.componentContext;
        // Read before initializeComponentContext assigns it, so a first attach always passes.
        C7.c_2.n(contextWrapper == null || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StatefulFragmentInjector) o()).injectBaseFragment((ChangeCityDialog) this);
        }
    }
}
