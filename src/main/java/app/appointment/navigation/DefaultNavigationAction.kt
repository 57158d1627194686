/*
 * A stateless singleton AppEvent, so every reference points to the same instance and compares
 * equal.
 */
package app.appointment.navigation

import app.events5.AppEvent

object DefaultNavigationAction : AppEvent
