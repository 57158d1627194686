package account.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialogs2.BaseBottomSheetDialog;

/**
 * Only SelectClubBottomSheet may extend this, since both onAttach overloads cast this to it.
 */
public abstract class InjectableBaseFragment<Binding extends Y1.a_2> extends BaseBottomSheetDialog<Binding> implements C7.b_2 {

    /**
     * Volatile, because o() reads it outside the lock in double-checked creation.
     */
    public volatile z7.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;

    /**
     * This acts once per instance; it must run after super.onAttach so super.getContext() is
     * already set.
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
        // With no host context this returns null, unless the flag was set.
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
     * Not final: an override must call super, or injection and the context wrapper are skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // This is set before the call and never reset, so both overloads together inject only
        // once.
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) o()).injectBaseFragment((SelectClubBottomSheet) this);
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
        // Taken before initializeComponentContext, so a first attach sees null and passes.
        C7.c_2.n(contextWrapper == null || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) o()).injectBaseFragment((SelectClubBottomSheet) this);
        }
    }
}
