/*
 * Retained-scope component that hands out one lifecycle object per instance and builds routers on
 * request. The lifecycle is created lazily on first use and then cached.
 */
package app.di;

import app.callbacks.MultiCallback;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceComponent extends BaseActivityComponent {
    public final ServiceComponent self;
    public final AppComponent appComponent;
    public final Provider<ActivityRetainedLifecycle> serviceProvider;

    public ServiceComponent(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every getService call on this
        // component returns that same object.
        this.serviceProvider = DoubleCheck.provider(new ServiceProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle getService() {
        return this.serviceProvider.get();
    }

    @Override
    public MultiCallback getRouter() {
        AppComponent appComponent = this.appComponent;
        ServiceComponent self = this.self;
        // Unlike getService, each call builds a new MultiCallback over the app component and this
        // instance.
        return new MultiCallback(appComponent, self);
    }

    public static final class ServiceProvider<T> implements Provider<T> {
        @Override
        public T get() {
            // Unchecked cast; this provider is only used here as
            // Provider<ActivityRetainedLifecycle>.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
