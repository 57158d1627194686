package app.hilt.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment;

import z7.f_2;
import z7.g_2;

/**
 * Every instance must also be a ContactsFragment, since both onAttach overloads cast this to it.
 */
public abstract class HiltContactsFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {
    public g_2 componentManager;
    public boolean contextInjected;
    public volatile f_2 viewComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the context wrapper only once. It must run after super.onAttach so that
     * super.getContext() is already set.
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
        // While detached and not flagged by v7.a_2.a, this returns null, as an unattached fragment
        // would.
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
        // Double-checked creation under componentLock. The volatile field keeps other threads from
        // seeing a half-built object.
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
        // When the host is an activity, this call runs the Activity overload first, so injection
        // happens there.
        super.onAttach(context);
        ensureComponentManager();
        // Set before the call, so a failing injection is not retried on a later attach.
        if (!injected) {
            injected = true;
            ((ContactsFragmentInjector) o()).injectContacts((ContactsFragment) this);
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
        C7.c_2.n(componentManager == null || f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ContactsFragmentInjector) o()).injectContacts((ContactsFragment) this);
        }
    }
}
