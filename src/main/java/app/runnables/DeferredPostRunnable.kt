/*
 * Casts its four stored values by kind when run: kind 0 forwards to
 * ThrottledTask.dispatchWithInfo, and any other kind defers the schedule onboarding measurement by
 * one more post.
 */
package app.runnables

import android.view.View
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.ui.view.ChipsView

class DeferredPostRunnable(@JvmField val target: Any?, @JvmField val second: Any, @JvmField val third: Any, @JvmField val fourth: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self    = second as ThrottledTask
                val anchor  = target as ThrottledTask.Target
                val origin  = third  as TaskInfo
                val layout  = fourth as HomeUiState
                // Both anchor.index and anchor.origin are passed, followed by the separate
                // TaskInfo and HomeUiState.
                self.dispatchWithInfo(anchor.index, anchor.origin, origin, layout)
            }
            else -> {
                val chips     = second      as ChipsView
                val anchorView= target      as View?
                val fragment  = third       as ScheduleFragment
                val viewModel = fourth      as ScheduleViewModel
                // A null anchor skips the post; the swapped order matches MultiActionRunnable kind
                // 1, which expects the chips view first.
                anchorView?.post(MultiActionRunnable(chips, anchorView, fragment, viewModel, 1))
            }
        }
    }
}
