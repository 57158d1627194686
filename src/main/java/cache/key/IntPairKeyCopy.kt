/*
 * An event holding two integers. It is a plain class, so instances compare by identity.
 */
package cache.key

import app.events5.AppEvent

class IntPairKeyCopy(
    val first: Int,
    val second: Int,
): AppEvent
