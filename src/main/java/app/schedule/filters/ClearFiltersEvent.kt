/*
 * Singleton UiEvent with no fields; every reference shares one instance.
 */
package app.schedule.filters

import events.UiEvent

object ClearFiltersEvent: UiEvent
