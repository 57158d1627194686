/*
 * Runs one action chosen by kind, casting target to that branch's type; a wrong target type throws
 * ClassCastException, and kinds other than 0–3 fall to the last branch.
 */
package app.runnables

import android.view.View
import androidx.media3.ui.c_2
import focus.FocusRunnable
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.presentation.main.MainActivity

class ActionRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ScheduledTask).execute()
            1 -> (target as CardDetailsFeatureBottomSheet).viewModel.refresh()
            // Focus is requested now; FocusRunnable then runs on a later pass of the view's queue.
            2 -> { val v = target as View; v.requestFocus(); v.post(FocusRunnable(v)) }
            3 -> (target as MainActivity).requestReviewIfNeeded()
            else -> (target as c_2).o()
        }
    }
}
