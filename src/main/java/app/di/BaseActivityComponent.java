package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * The activity-retained component's base (Hilt's ActivityRetainedCImpl): Hilt's managers reach the
 * activity component builder and the retained lifecycle through ServiceComponent's getRouter and
 * getService.
 */
public abstract class BaseActivityComponent extends AppActivityRetainedComponent {
    public abstract ActivityRetainedLifecycle getService();

    public abstract ActivityComponentBuilder getRouter();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return getRouter();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return getService();
    }
}
