/*
 * An app event carrying the source id and the operation of a self-activity change.
 */
package app.selfactivity.events

import app.events5.AppEvent
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation

data class UserSelfActivityChangedAppEvent(
    val sourceId: Int,
    val operation: UserSelfActivityChangedOperation,
) : AppEvent
