/*
 * Single-method contract that turns a Training into a navigation destination event.
 */
package app.mapping4

import events5.NavigationEvent
import app.schedule.dto.Training

fun interface ResultMapper {
    fun map(data: Training): NavigationEvent.NavigateToDestination
}
