package pdfviewer2;

import app.core.SessionsRemoteSource;

import builders.ViewModelComponentBuilder;

import android.os.Bundle;

import app.binding.support.Supplier;

import java.util.Map;
import java.util.Objects;

import compat.CompatActivity;

import components.ActivityComponentSource;
import components.HolderFactory;
import components.HolderManager;

import androidx.lifecycle.ViewModelProvider;

import owners.ViewModelOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodels.HiltViewModelFactory;

import stories.StoryMapper;

/**
 * Both constructors register the injection listener. The component source and the ViewModel holder
 * are created on demand.
 */
public abstract class HiltPdfViewerActivity extends CompatActivity implements Supplier {
    public SessionsRemoteSource viewModelHolder;
    public volatile ActivityComponentSource componentSource;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltPdfViewerActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override // app.binding.support.Supplier
    public final Object get() {
        return componentSource().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) StoryMapper.entryPoint(DefaultViewModelFactories.ActivityEntryPoint.class, this)).getHiltInternalFactoryFactory();
        // This throws before the wrapper factory is built if the superclass supplied no default
        // factory.
        Objects.requireNonNull(defaultViewModelProviderFactory);
        ViewModelComponentBuilder viewModelComponentBuilder = factoryFactory.viewModelComponentBuilder;
        Map keySet = factoryFactory.keySet;
        return new HiltViewModelFactory(keySet, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that supplies components gets a holder. Otherwise viewModelHolder
        // stays null and onDestroy skips it.
        if (getApplication() instanceof Supplier) {
            HolderManager holderManager = componentSource().holderManager;
            ViewModelOwner owner = holderManager.owner;
            SessionsRemoteSource holder = new ViewModelProvider(owner, new HolderFactory(holderManager.context)).get(HolderManager.HolderViewModel.class).holder;
            this.viewModelHolder = holder;
            // The holder comes from a ViewModel fetched by class, so it can outlive this instance.
            // The creation extras from the first set are kept.
            if (holder.source == null) {
                holder.source = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SessionsRemoteSource sessionsRemoteSource = this.viewModelHolder;
        if (sessionsRemoteSource != null) {
            // Cleared so the holder stops referencing this instance's creation extras.
            sessionsRemoteSource.source = null;
        }
    }

    public final ActivityComponentSource componentSource() {
        if (this.componentSource == null) {
            synchronized (this.componentLock) {
                // The second check under the lock keeps two threads from each building an
                // ActivityComponentSource.
                if (this.componentSource == null) {
                    this.componentSource = new ActivityComponentSource(this);
                }
            }
        }
        return this.componentSource;
    }

    public HiltPdfViewerActivity(int i10) {
        super(i10);
        // Without this listener the component check would never run for this constructor.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }
}
