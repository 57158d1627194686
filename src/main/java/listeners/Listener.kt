/*
 * Single-method callback receiving an AppVersion result, so callers can pass a lambda.
 */
package listeners

import app.update2.AppVersion

fun interface Listener {
    fun onResult(appVersion: AppVersion)
}
