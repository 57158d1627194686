/*
 * An event value, implementing AppEvent, that carries the selected InstallSource.
 */
package events3

import app.events5.AppEvent
import ru.galvofen.lifestyle.core.common.config.InstallSource

data class ForceUpdateStoreSelectedEvent(val installSource: InstallSource) : AppEvent
