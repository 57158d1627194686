/*
 * Maps Media3 Player.Listener events onto three plain callbacks supplied at construction.
 */
package app.stories2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerListener(
    val onError: Function0<Unit>,
    val onPlayingChanged: Function1<Boolean, Unit>,
    val onEnded: Function0<Unit>
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        onPlayingChanged(isPlaying)
    }

    /**
     * Only the ended state is forwarded; idle, buffering and ready changes are ignored.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED)
            onEnded()
    }

    override fun onPlayerError(error: PlaybackException) {
        onError()
    }
}
