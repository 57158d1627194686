/*
 * Injection entry point the component implements to fill a
 * UserActivityAndInBodyContainerFragment's dependencies.
 */
package app.hilt.useractivity;

import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyContainerFragment;

public interface UserActivityContainerInjector {
    void injectUserActivityContainer(UserActivityAndInBodyContainerFragment userActivityAndInBodyContainerFragment);
}
