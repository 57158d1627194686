package app.clubs.spa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import z7.f_2;
import z7.g_2;

/**
 * Despite the general name, both onAttach overloads cast this to ClubSpaFragment.
 */
public abstract class HiltBaseFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {
    public g_2 componentManager;
    public boolean contextInjected;
    public volatile f_2 viewComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * It depends on super.getContext() already being set, so both onAttach overloads call it after
     * super.onAttach.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new g_2(context, this);
            contextInjected = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless v7.a_2.a flagged the context. After that it
        // returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // The volatile field with a second check under the lock means only one f_2 is ever
        // created.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new f_2(this);
                }
            }
        }
        return viewComponentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both overloads can run during one attach. Injection happens once, and the flag is set
        // before the call.
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) o()).injectFragment((ClubSpaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new g_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on the first attach or with the same activity; otherwise the message
        // applies.
        C7.c_2.n(componentManager == null || f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) o()).injectFragment((ClubSpaFragment) this);
        }
    }
}
