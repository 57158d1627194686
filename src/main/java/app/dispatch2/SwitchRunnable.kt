/*
 * Runs one short action on a single target chosen by kind, such as clearing a session, marking a
 * pending seek, showing the keyboard, submitting, or cancelling a task; any kind above 6 cancels.
 * The countdown kind is the only one that takes a lock.
 */
package app.dispatch2

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.runnables.PlayerImpl
import calendar3.ConfirmEmailLambda
import im.threads.ui.fragments.ChatFragment
import im.threads.ui.views.shimmerLayout.ShimmerGroup
import sync.CountdownState
import tasks.CancelableTask

public class SwitchRunnable(@JvmField public val kind: Int, @JvmField public val target: Any) : Runnable {
    public override fun run() {
        when (this.kind) {
            0 -> {

                (this.target as SessionHolder).update(null)
            }
            1 -> {

                // One pending operation finished: at zero run the flush, below zero record an error.
                val state = this.target as CountdownState
                val lock = state.lock
                // The decrement, the check and the flush all happen under the state's lock, and
                // once shutDown is set nothing changes; e.g. pendingCount 1 goes to 0 and flushes,
                // while 0 goes to -1 and stores an IllegalStateException instead.
                synchronized(lock) {
                    if (!state.shutDown) {
                        state.pendingCount -= 1L
                        val count = state.pendingCount
                        if (count <= 0L) {
                            if (count < 0L) {
                                val e = IllegalStateException()
                                synchronized(state.lock) {
                                    state.internalException = e
                                }
                            } else {
                                state.flush()
                            }
                        }
                    }
                }
            }
            // TaskRunnable's timeline update reads this flag, and while it is set a timeline
            // without a duration is not treated as dynamic.
            2 -> {

                (this.target as PlayerImpl).seekPending = true
            }
            3 -> {

                val view = this.target as View;
                val imm = view.getContext().getSystemService("input_method") as InputMethodManager;
                imm.showSoftInput(view, 0);
            }
            4 -> {

                (this.target as ConfirmEmailLambda).submit()
            }
            5 -> {

                ChatFragment.m2(this.target as ChatFragment)
            }
            6 -> {

                ShimmerGroup.b(this.target as ShimmerGroup)
            }
            else -> {

                (this.target as CancelableTask).cancel()
            }
        }
    }
}
