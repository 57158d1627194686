/*
 * Base activity for the PDF viewer that owns a lazily built activity component manager. Each
 * constructor registers an ActivityContextListener, so the component is created and checked once a
 * context is available. onCreate links a saved-state holder from that manager and fills its extras
 * when needed, and onDestroy clears it.
 */
package pdfviewer2;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPdfViewerActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null when the application is not a GeneratedComponentManager, or when onCreate has not
     * run.
     */
    public SavedStateHandleHolder viewModelHolder;
    public volatile ActivityComponentManager componentSource;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityContextListener on its first callback.
     */
    public boolean injected = false;

    public HiltPdfViewerActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override // app.binding.support.Supplier
    public final Object generatedComponent() {
        return componentSource().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The activity entry point's factory factory wraps the default factory (Hilt's own call).
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that is a component manager can supply the holder; otherwise the
        // holder is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentSource().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // Extras are filled only while the holder reports invalid, so later creations keep the
            // existing ones.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate skipped the holder.
        SavedStateHandleHolder sessionsRemoteSource = this.viewModelHolder;
        if (sessionsRemoteSource != null) {
            sessionsRemoteSource.clear();
        }
    }

    /**
     * Double-checked creation under componentLock; the volatile field lets the unlocked first
     * check see a manager built on another thread.
     */
    public final ActivityComponentManager componentSource() {
        if (this.componentSource == null) {
            synchronized (this.componentLock) {
                if (this.componentSource == null) {
                    this.componentSource = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentSource;
    }

    public HiltPdfViewerActivity(int i10) {
        super(i10);
        // Passes the layout resource id to AppCompatActivity and registers the same listener as
        // the no-argument constructor.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }
}
