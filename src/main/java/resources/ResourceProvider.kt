package resources

import androidx.annotation.StringRes

/** Gives view models the app's string resources without holding a Context. */
interface ResourceProvider {

    fun getString(@StringRes resId: Int): String
}
