package app.objective.details

import events.UiEvent

/**
 * Stateless event, sent only after a successful SET_USER_OBJECTIVE update.
 */
object SetObjectiveAction : UiEvent
