/*
 * Links a running page animator to the view holder, story and page it was started for.
 */
package app.stories2

import android.animation.Animator

internal data class AnimatorHolder(
    val viewHolder: VideoErrorViewHolder,
    val animator: Animator,
    val storyPosition: Int,
    val pagePosition: Int,
)
