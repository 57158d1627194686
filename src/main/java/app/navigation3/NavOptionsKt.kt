/*
 * Builds NavOptions presets for the Navigation component: slide or fade transitions between
 * destinations, and fade transitions for activities. Every preset sets restoreState. The two
 * presets that take popUpTo pop the back stack up to and including that destination, saving its
 * state.
 */
package app.navigation3

import androidx.navigation.navOptions
import app.resources11.AnimRes

fun slideNavOptions(popUpTo: Int? = null) = navOptions {
    anim {
        enter = AnimRes.anim_slide_in_right
        exit = AnimRes.anim_slide_out_left
        popEnter = AnimRes.anim_slide_in_left
        popExit = AnimRes.anim_slide_out_right
    }
    popUpTo?.let {
        this@navOptions.popUpTo(it) {
            saveState = true
            inclusive = true
        }
    }
    this@navOptions.restoreState = true
}

fun fadeNavOptions(popUpTo: Int?) = navOptions {
    anim {
        enter = AnimRes.anim_fade_in
        exit = AnimRes.anim_fade_out
        popEnter = AnimRes.anim_fade_in
        popExit = AnimRes.anim_fade_out
    }
    // popUpTo must be non-null here, or this throws NullPointerException.
    this@navOptions.popUpTo(popUpTo!!) {
        saveState = true
        inclusive = true
    }
    this@navOptions.restoreState = true
}

fun fadeActivityNavOptions() = navOptions {
    anim {
        enter = AnimRes.anim_fade_in_activity
        exit = AnimRes.anim_fade_out_activity
        popEnter = AnimRes.anim_fade_in_activity
        popExit = AnimRes.anim_fade_out_activity
    }
    restoreState = true
}
