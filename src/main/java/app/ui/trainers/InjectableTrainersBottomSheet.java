/*
 * Adds Hilt support to a stateful trainers fragment built on BaseStatefulFragment. Injection casts
 * the component to TrainersBottomSheetInjector and this to TrainersBottomSheet, so the concrete
 * subclass must be a TrainersBottomSheet. The shared state is componentContext, created on the
 * first attach and reused by getContext and onGetLayoutInflater, and componentManager, created on
 * the first generatedComponent call. Both onAttach overloads are final, so a subclass cannot skip
 * the injection step.
 */
package app.ui.trainers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import events5.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersBottomSheet;

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

/**
 * Wraps the fragment's context in a Hilt component context and injects the sheet through the
 * component from generatedComponent(). This happens once per instance.
 */
public abstract class InjectableTrainersBottomSheet<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until initComponentContext first runs; getContext can create it on demand when
     * the host context is present but no attach has run yet.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * @see Fragment#onAttach(Activity)
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An earlier wrapper must trace back to this same activity; reattaching to a different
        // activity fails here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((TrainersBottomSheetInjector) generatedComponent()).injectTrainersBottomSheet((TrainersBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((TrainersBottomSheetInjector) generatedComponent()).injectTrainersBottomSheet((TrainersBottomSheet) this);
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is built from the host context as it is at this moment, and it is not
            // rebuilt here once it has been set, even on a later attach.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no host context and the flag is unset, null is returned even if a wrapper
        // exists from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and componentLock ensures that only one thread creates it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
