package app.di;

import android.app.Application;

import ru.galvofen.lifestyle.app.App;

/**
 * Subclasses must be App, because onCreate casts this to App and throws ClassCastException
 * otherwise.
 */
public abstract class InjectingApplication extends Application implements C7.b_2
{
    public boolean initialized = false;

    public final z7.d_2 componentHolder;

    public InjectingApplication()
    {
        componentHolder = new z7.d_2(new z7.e_2()
        {
        });
    }

    @Override
    public final Object o()
    {
        return componentHolder.o();
    }

    // Injects the application only once, before the framework's onCreate runs.
    @Override
    public void onCreate()
    {
        // The flag stops a second injection if onCreate runs again on the same instance.
        if( !initialized )
        {
            initialized = true;
            ( (AppInjector) componentHolder.o() ).inject( (App) this );
        }
        super.onCreate();
    }
}
