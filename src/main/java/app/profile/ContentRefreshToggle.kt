package app.profile

import androidx.constraintlayout.motion.widget.MotionLayout
import ru.galvofen.lifestyle.databinding.FragmentProfileBinding

/**
 * Lets the profile be pulled to refresh only while its collapsing header is fully expanded (the
 * motion layout at its start state).
 */
class ContentRefreshToggle(private val binding: FragmentProfileBinding) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        binding.contentRefreshLayout.isEnabled = false
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        binding.contentRefreshLayout.isEnabled = progress == 0f
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        binding.contentRefreshLayout.isEnabled = currentId == motionLayout.startState
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
