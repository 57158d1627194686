/*
 * Wraps one of six operations behind a no-argument function, so a single captured value can be
 * passed where a () -> Any? is expected. The cast of [value] must match [kind], or invoke throws
 * ClassCastException. Kinds 2 and 3 return a result, and every other kind returns Unit.
 * TaskFactory uses kind 0 as a PendingTask's scopeFactory.
 */
package app.tasks

import analytics.events.AnalyticsEvent
import app.inbody2.InBodyHistoryFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment

/** Action selected by [kind] and performed on [value]; kind 0 cancels a coroutine scope. */
class BlockAction (
    val kind: Int,
    val value: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (value as CoroutineScope).cancel()
            1 -> (value as () -> Unit).invoke()
            2 -> return (value as W8.m_2).a.p().e()
            3 -> {
                val file = (value as f0.q_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // Checking and adding inside one block synchronized on f0.q_2.l keeps two threads
                // from both passing the check for the same path. check throws
                // IllegalStateException when the absolute path is already present, so a second
                // call for the same file fails before anything is added.
                synchronized(f0.q_2.l) {
                    val k = f0.q_2.k
                    check(!k.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should " +
                                "either maintain your DataStore as a singleton or confirm that there " +
                                "is no two DataStore's active on the same file (by confirming that " +
                                "the scope is cancelled)."
                    }
                    k.add(absolutePath)
                }
                return file
            }
            4 -> {
                val fragment = value as InBodyHistoryFragment
                fragment.analyticsSender.send(AnalyticsEvent("updateButton", 0))
                fragment.viewModel.loadInBodyList(reset = true)
            }
            else -> (value as WebViewFragment).loadUrlOrShowError()
        }
        return Unit
    }
}
