/*
 * Typed wrapper for a notification id string, kept separate from plain strings.
 */
package app.notification.model

@JvmInline
value class NotificationId(val value: String)
