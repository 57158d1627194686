/*
 * Builds the activity component for one activity from the app and retained components given to the
 * constructor. activity must receive a non-null activity before build; otherwise the builder check
 * in build throws. Each build returns a new MainActivityComponent.
 */
package app.callbacks;

import android.app.Activity;

import app.di.AppComponent;
import app.di.MainActivityComponent;
import app.di.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (Hilt's ActivityCBuilder) for one activity from the app component
 * and the activity's retained component.
 */
public final class MultiCallback implements ActivityComponentBuilder {
    private final AppComponent appComponent;
    private final ServiceComponent serviceComponent;
    private Activity activity;

    public MultiCallback(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public MultiCallback activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public MainActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new MainActivityComponent(appComponent, serviceComponent);
    }
}
