/*
 * Turns the value bound for @DisableFragmentGetContextFix into one Boolean switch, using an entry
 * point obtained for the application context. The switch defaults to true when nothing is bound.
 */
package fragmentcontext

import dagger.hilt.internal.Preconditions
import android.content.Context
import v5.N_2
import v5.a_2

object FragmentContextFix {
    /**
     * Returns the value bound for @DisableFragmentGetContextFix, or true when no value is bound.
     */
    @JvmStatic
    fun isEnabled(context: Context): Boolean {
        val entryPoint = n4.a_2.h(
            FragmentContextFixEntryPoint::class.java,
            n4.a_2.i(context.applicationContext)
        ) as FragmentContextFixEntryPoint
        val flags = entryPoint.getFlags()
        // Throws IllegalStateException when flags.h is above 1.
        Preconditions.checkState(
            flags.h <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        if (flags.isEmpty()) {
            return true
        }
        // Otherwise the bound value decides, and a value that is not a Boolean throws
        // ClassCastException.
        return (flags.r_4() as a_2).next() as Boolean
    }

    interface FragmentContextFixEntryPoint {
        fun getFlags(): N_2
    }
}
