package fragment.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

/**
 * Only StatisticsOnboardingFragment may extend this, because onAttach casts this to it.
 */
public abstract class StatisticsOnboardingBaseFragment<
        Binding extends Y1.a_2,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>
        > extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {

    /**
     * Volatile, because o() checks it without the lock before creating it under the lock.
     */
    public volatile z7.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;

    /**
     * This acts once per instance and captures super.getContext(), so it must follow
     * super.onAttach.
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
        // Null before attach, or after detach, unless the flag is set; once created, the wrapper
        // is reused.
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

    @Override
    public final void onAttach(Context context) {
        // Super must run first, so super.getContext() is available when the wrapper is created.
        super.onAttach(context);
        initializeComponentContext();
        // Set before injecting and never reset, so both onAttach overloads together inject exactly
        // once.
        if (!injected) {
            injected = true;
            ((StatisticsOnboardingInjector) o()).injectStatisticsOnboardingFragment((StatisticsOnboardingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper built from it and this fragment.
        return layoutInflater.cloneInContext(new z7.g_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        z7.g_2 contextWrapper = this.componentContext;
        // Read before initializeComponentContext assigns the field, so a first attach sees null
        // and passes.
        C7.c_2.n(contextWrapper == null || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StatisticsOnboardingInjector) o()).injectStatisticsOnboardingFragment((StatisticsOnboardingFragment) this);
        }
    }
}
