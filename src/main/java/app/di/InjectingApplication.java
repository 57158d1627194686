/*
 * Base Application that owns the Hilt application component and injects the App subclass through
 * it when the process starts.
 */
package app.di;

import android.app.Application;

import ru.galvofen.lifestyle.app.App;

public abstract class InjectingApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager
{
    public boolean initialized = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder;

    public InjectingApplication()
    {
        // The component manager calls this supplier only when the component is first requested.
        // The supplier builds AppComponent with an ApplicationContextModule that wraps this
        // application.
        componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier()
        {
            @Override
            public Object get()
            {
                return AppComponent.builder()
                        .applicationContextModule( new dagger.hilt.android.internal.modules.ApplicationContextModule( InjectingApplication.this ) )
                        .build();
            }
        });
    }

    @Override
    public final Object generatedComponent()
    {
        return componentHolder.generatedComponent();
    }

    // Injects the application only once, before the framework's onCreate runs.
    @Override
    public void onCreate()
    {
        if( !initialized )
        {
            // The flag is set before injecting. The cast to App throws ClassCastException unless
            // the concrete subclass is App.
            initialized = true;
            ( (AppInjector) componentHolder.generatedComponent() ).injectApp( (App) this );
        }
        super.onCreate();
    }
}
