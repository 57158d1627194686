/*
 * Singleton UI event sent after a non-set objective update succeeds.
 */
package app.objective.details

import events.UiEvent

object ClearObjectiveAction : UiEvent
