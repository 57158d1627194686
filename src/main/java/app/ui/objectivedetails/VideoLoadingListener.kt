package app.ui.objectivedetails

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import ru.galvofen.lifestyle.databinding.FragmentObjectiveBinding
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment
import ru.galvofen.lifestyle.ui.view.LoadingView

/**
 * Once the objective's video is ready to play, removes the loading view from the media frame and
 * stops listening.
 */
class VideoLoadingListener(
    private val fragment: ObjectiveDetailsFragment,
    private val loadingView: LoadingView,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            fragment.binding<FragmentObjectiveBinding>().objectiveMediaFrameLayout.removeView(loadingView)
            player.removeListener(this)
        }
    }
}
