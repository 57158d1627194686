/*
 * Stateless event object with no data, usable wherever an Event is required.
 */
package app.promocode

import com.redmadrobot.extensions.lifecycle.Event

object NoOpCallback : Event
