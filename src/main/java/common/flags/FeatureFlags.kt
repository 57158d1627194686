/*
 * Carries two boolean flags, both off by default, as an app event.
 */
package common.flags

import app.events5.AppEvent

data class FeatureFlags(
    val isFirst: Boolean = false,
    val isSecond: Boolean = false
) : AppEvent
