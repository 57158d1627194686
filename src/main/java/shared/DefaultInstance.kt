/*
 * A single stateless AppEvent instance with no fields.
 */
package shared

import app.events5.AppEvent

internal object DefaultInstance : AppEvent
