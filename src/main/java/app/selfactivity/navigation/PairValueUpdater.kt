package app.selfactivity.navigation

import kotlin.jvm.internal.Lambda
import selfactivity.state.UserSelfActivityState

/**
 * For example, kind 5 and arg 250 give a distance of 5250.
 */
class PairValueUpdater(private val kind: Int, private val arg: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        // Whole part in thousands plus the remainder
        return (p0 as UserSelfActivityState).copy(selectedDistanceInMeters = kind * 1000 + arg)
    }
}
