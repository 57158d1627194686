/*
 * Returns a copy of a UserSelfActivityState whose selected duration is kind hours plus arg
 * minutes.
 */
package app.selfactivity.navigation

import kotlin.jvm.internal.Lambda
import selfactivity.state.UserSelfActivityState

class DurationMinutesUpdater(private val kind: Int, private val arg: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For example, kind 2 and arg 15 give 135 minutes, and arg is not capped at 59.
     */
    override operator fun invoke(p0: Any?): Any? {
        // Hours and minutes to total minutes
        return (p0 as UserSelfActivityState).copy(selectedDurationInMinutes = kind * 60 + arg)
    }
}
