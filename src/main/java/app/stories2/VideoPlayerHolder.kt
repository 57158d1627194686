/*
 * Bundles a view holder and its ExoPlayer with the story and page positions.
 */
package app.stories2

import androidx.media3.exoplayer.ExoPlayer

data class VideoPlayerHolder(
    val viewHolder: VideoErrorViewHolder,
    val player: ExoPlayer,
    val storyPosition: Int,
    val pagePosition: Int
)
