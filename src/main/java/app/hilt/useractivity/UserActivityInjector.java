/*
 * Injection entry point for a UserActivityAndInBodyFragment's dependencies.
 */
package app.hilt.useractivity;

import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment;

public interface UserActivityInjector {
    void injectUserActivity(UserActivityAndInBodyFragment userActivityAndInBodyFragment);
}
