/*
 * Handles the result of requesting review info. On success it launches the in-app review flow and
 * leaves the sheet once that flow ends. On failure it leaves the sheet and opens the store
 * instead.
 */
package review.feedback

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet

internal class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: FragmentActivity,
    private val sheet: EntryReviewBottomSheet,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // The result is read only after isSuccessful, since a failed task has no ReviewInfo to
            // give.
            val reviewInfo = task.result

            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // The failure listener calls navigateUp for a failed flow; the completion listener
            // calls it only for a successful one.
            flow.addOnFailureListener {
                NavHostFragment.findNavController(sheet).navigateUp()
            }
            flow.addOnSuccessListener { }
            flow.addOnCompleteListener {
                if (it.isSuccessful) {
                    NavHostFragment.findNavController(sheet).navigateUp()
                }
            }
        } else {
            // Without review info the in-app flow cannot start, so the store is the fallback.
            NavHostFragment.findNavController(sheet).navigateUp()
            sheet.openStore()
        }
    }
}
