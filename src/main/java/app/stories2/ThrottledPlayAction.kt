/*
 * Passes a PlayStartAction for the adapter, together with the adapter's debouncer, to
 * ActionThrottler.throttle.
 */
package app.stories2

import kotlin.jvm.internal.Lambda
import throttle.ActionThrottler

class ThrottledPlayAction(val owner: StoriesAdapter) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        ActionThrottler.throttle(owner.debouncer, PlayStartAction(owner))
    }
}
