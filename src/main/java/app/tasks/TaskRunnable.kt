/*
 * Runs one of seven fragment, queue or UI operations chosen by [kind], casting [target] to the
 * type that branch needs; a wrong type throws ClassCastException. PendingTask uses kind 0 to
 * deliver a listener's result on a supplied executor.
 */
package app.tasks

import androidx.fragment.app.Fragment
import app.background.tasks.WorkQueue
import app.background.tasks.Worker
import com.google.firebase.messaging.y_2
import app.utils.DimensionUtils
import im.threads.business.utils.TlsConfigurationUtils
import im.threads.ui.views.recordview.VoiceRecordAnimationHelper
import im.threads.ui.views.recordview.`VoiceRecordAnimationHelper$animateBasket$2`
import java.security.cert.Certificate
import ru.galvofen.lifestyle.databinding.FragmentUserActivityContainerBinding
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment
import views.ViewUtils

/** Runnable that performs one of several actions, selected by [kind], on [target]. */
class TaskRunnable(val kind: Int, val target: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> ((target as WorkQueue.Item) as Worker.Item).process()
            2 -> {
                val fragment = target as UserActivityAndInBodyFragment
                fragment.adapter.notifyDataSetChanged()
                // The adapter always refreshes, but the pending event and tab spacing apply only
                // while the fragment is visible to the user. The spacing is 24 dp converted to
                // pixels.
                if (fragment.userVisible) {
                    fragment.dispatchPendingEvent()
                    val tabs = (fragment.binding as FragmentUserActivityContainerBinding).layoutTabs
                    ViewUtils.setTabSpacing(tabs, DimensionUtils.dpToPx(24))
                }
            }
            3 -> Fragment.O1(target as Fragment)
            4 -> {
                val queue = target as y_2
                // Holding the monitor of queue.d keeps writers that lock it from changing the list
                // mid-join. For items x and y with separator ";", the stored string is "x;y;".
                synchronized(queue.d) {
                    // Every item is followed by the separator, including the last one.
                    queue.a.edit().putString(queue.b, queue.d.joinToString("") { it + queue.c }).commit()
                }
            }
            5 -> TlsConfigurationUtils.a(target as Certificate)
            else -> `VoiceRecordAnimationHelper$animateBasket$2`.a(target as VoiceRecordAnimationHelper)
        }
    }
}
