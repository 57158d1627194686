package app.notifications.center;

import ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment;

public interface NotificationsCenterInjector {
    /**
     * Called at most once per instance, on the result of o(), from
     * NotificationsCenterFragmentBase.onAttach.
     */
    void inject(NotificationsCenterFragment fragment);
}
