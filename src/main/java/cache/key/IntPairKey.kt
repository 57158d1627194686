/*
 * An event holding two integers. It is a plain class, so equality is by identity.
 */
package cache.key

import app.events5.AppEvent

class IntPairKey(
    val first: Int,
    val second: Int,
): AppEvent
