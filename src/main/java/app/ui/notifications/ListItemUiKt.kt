/*
 * Gives each list row a key: headers by date, notifications by id.
 */
package app.ui.notifications

internal fun ListItemUi.stableKey(): String? = when (this) {
    is ListItemUi.HeaderUi -> date
    is ListItemUi.InformationalNotificationUi -> id.value
}
