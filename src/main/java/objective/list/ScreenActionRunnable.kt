/*
 * Each branch casts payload to the type that branch expects, so a payload that does not match its
 * kind fails with ClassCastException when run.
 */
package objective.list

import android.view.View
import androidx.fragment.app.H_2
import androidx.work.CoroutineWorker
import animation.AnimatorHolder
import kotlinx.coroutines.Job
import ru.galvofen.lifestyle.databinding.FragmentObjectiveListBinding
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment

// Runs one of several deferred actions, chosen by [kind], on [payload].
class ScreenActionRunnable(val kind: Int, val payload: Any) : Runnable { override fun run() = when (kind) {
    // Kind 0 scrolls the fragment's objectives list back to its first item; binding is cast, so it
    // must be a FragmentObjectiveListBinding.
    0 -> { val f = payload as ObjectiveListFragment; (f.binding as FragmentObjectiveListBinding).objectivesRecycler.scrollToPosition(0) }
    1 -> H_2.c(payload as ArrayList<View>, 4)
    2 -> CoroutineWorker.a(payload as CoroutineWorker)
    // Kind 3 cancels the job without a cause; any other kind above 3, or a negative one, takes the
    // animator branch.
    3 -> (payload as Job).cancel(null)
    else -> (payload as AnimatorHolder).animator.start()
} }
