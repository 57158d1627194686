package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

import lifecycle.repeat.X_2;

import events5.ViewState;

import z7.f_2;
import z7.g_2;

public abstract class HiltFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements C7.b_2 {

    public g_2 contextWrapper;
    public boolean contextAllowed;
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    // Creates the context wrapper once, on first use.
    public final void ensureComponent() {
        // The wrapper is built only once. Later calls keep the first one, even if the base context
        // changes.
        if (contextWrapper == null) {
            final Context activityContext = super.getContext();
            contextWrapper = new g_2(activityContext, this);
            contextAllowed = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextAllowed was set. Otherwise it builds the
        // wrapper on demand.
        if (super.getContext() == null && !contextAllowed) {
            return null;
        }

        ensureComponent();
        return contextWrapper;
    }

    /*
     * Returns the generated component, creating its manager once.
     */
    @Override
    public final Object o() {
        // Double-checked lock: componentManager is volatile, so another thread never sees a
        // half-built f_2, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponent();
        // Both onAttach overloads may run for one attach, so injected keeps inject2 to a single
        // call. The cast fails unless this is a MessageFragment.
        if (!injected) {
            injected = true;
            HiltFragmentInjector generatedComponent = ((HiltFragmentInjector) o());

            generatedComponent.inject2((MessageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned so that views it inflates get a g_2 context built around it.
        return inflater.cloneInContext(new g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Pre-condition: contextWrapper can't be changed to belong to another activity.
        C7.c_2.n(contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");

        // Same once-only injection as the other onAttach.
        ensureComponent();
        if (!injected) {
            injected = true;
            HiltFragmentInjector generatedComponent = ((HiltFragmentInjector) o());

            generatedComponent.inject2((MessageFragment) this);
        }
    }
}
