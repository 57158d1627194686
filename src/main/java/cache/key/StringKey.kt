/*
 * An event holding one string. It is a plain class, so instances compare by identity.
 */
package cache.key

import app.events5.AppEvent

class StringKey(
    val value: String,
) : AppEvent
