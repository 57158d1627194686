package app.hilt.supportphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.repeat.X_2;

import dialogs2.BaseBottomSheetDialog;

import ru.galvofen.lifestyle.presentation.profile.phone.SupportPhoneBottomSheet;

/**
 * Base of {@link SupportPhoneBottomSheet} that creates its injection component and injects it once it is attached.
 */
public abstract class HiltSupportPhoneBottomSheet<Binding extends Y1.a_2> extends BaseBottomSheetDialog<Binding> implements C7.b_2 {

    public volatile z7.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public z7.g_2 componentContext;
    public boolean isActivityContext;

    /**
     * Runs once; later attaches keep the first componentContext and isActivityContext.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new z7.g_2(super.getContext(), this);
            isActivityContext = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and isActivityContext is false.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Double-checked locking; volatile publication ensures a single, fully built manager
        // across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new z7.f_2(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads may fire for one attach; injection happens only once.
        if (!injected) {
            injected = true;
            // The object o() returns must implement SupportPhoneBottomSheetInjector, and this must
            // be a SupportPhoneBottomSheet, or the casts throw.
            SupportPhoneBottomSheetInjector injector = (SupportPhoneBottomSheetInjector) o();
            injector.injectSupportPhoneBottomSheet((SupportPhoneBottomSheet) this);
        }
    }

    // Views are inflated with the component-aware context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing componentContext must wrap this same activity; attaching to another one
        // breaks this check.
        C7.c_2.n(
                componentContext == null || z7.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SupportPhoneBottomSheetInjector injector = (SupportPhoneBottomSheetInjector) o();
            injector.injectSupportPhoneBottomSheet((SupportPhoneBottomSheet) this);
        }
    }
}
