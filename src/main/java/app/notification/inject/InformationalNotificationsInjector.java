/*
 * Declares the method a component must offer to inject an InformationalNotificationsFragment into.
 */
package app.notification.inject;

import ru.galvofen.lifestyle.presentation.notification.informational.InformationalNotificationsFragment;

public interface InformationalNotificationsInjector {
    void injectInformationalNotifications(InformationalNotificationsFragment fragment);
}
