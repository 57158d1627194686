/*
 * Runnable whose job is fixed by the constructor used, stored as mode, target and flag. run casts
 * target by mode. Mode 0 rotates the hint's toggle icon, measures the expandable hint's full
 * height and animates to it. Mode 1 reads a stored entry under a shared lock and decides which
 * update call to make. It writes the result back under the same lock, notifies listeners if field
 * b changed and finally reports the outcome through g or h.
 */
package app.objective.details

import android.text.TextUtils
import android.view.View
import com.google.android.material.textview.MaterialTextView
import java.io.IOException
import ru.galvofen.lifestyle.databinding.ViewExpandableObjectiveHintBinding
import ru.galvofen.lifestyle.presentation.objective.details.ExpandableObjectiveHintView
import ui.helpers.AnimationUtils

class StateRunnable : Runnable {
    // 0: animates the hint toggle, 1: refreshes the installation entry
    val mode: Int
    val target: Any
    val flag: Boolean

    /**
     * z is the expanded state: true rotates the toggle to 180 degrees and animates the hint open,
     * false reverses both.
     */
    constructor(expandableObjectiveHintView: ExpandableObjectiveHintView, z: Boolean) {
        this.mode = 0
        this.target = expandableObjectiveHintView
        this.flag = z
    }

    /**
     * flag is always false here, so mode 1 never forces and relies on installations.d.a(entry) to
     * decide whether to continue.
     */
    constructor(installations: v6.c_2) {
        this.mode = 1
        this.target = installations
        this.flag = false
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                val expandableObjectiveHintView = this.target as ExpandableObjectiveHintView
                val binding: ViewExpandableObjectiveHintBinding = expandableObjectiveHintView.binding
                val toggleImg: View = binding.toggleImg
                val expanded = this.flag
                // Example: expanded = true gives 180f, flipping the icon; false restores 0f over
                // the same 300 ms.
                val f = if (expanded) 180.0f else 0.0f
                toggleImg.animate().rotation(f).setDuration(300L).start()
                // Width is fixed exactly to the view's measured width (1073741824 is
                // MeasureSpec.EXACTLY), and height spec 0 is UNSPECIFIED. measuredHeight is thus
                // the full wrapped text height, saved in currentState as the animation target.
                binding.expandableHint.measure(View.MeasureSpec.makeMeasureSpec(expandableObjectiveHintView.measuredWidth, 1073741824), 0)
                expandableObjectiveHintView.currentState = binding.expandableHint.measuredHeight
                val expandableHint: MaterialTextView = binding.expandableHint
                val currentState = expandableObjectiveHintView.currentState
                AnimationUtils.animateHeight(expandableHint, expanded, expandableObjectiveHintView.gapPx, currentState)
                return
            }
            else -> {
                val installations = this.target as v6.c_2
                val forceRefresh = this.flag
                val lock = v6.c_2.m
                // The read happens while holding the static lock v6.c_2.m. The value from R8.c_2.b
                // may be null and is released through h() in finally even if the read throws.
                val entry: x6.a_2 = synchronized(lock) {
                    val app = installations.a
                    app.a()
                    val crossProcessLock = R8.c_2.b(app.a)
                    try {
                        installations.c.c()
                    } finally {
                        crossProcessLock?.h()
                    }
                }
                val updated: x6.a_2 = try {
                    // Entries in REGISTER_ERROR or UNREGISTERED go to installations.f. Others go
                    // to installations.c only when forced or when d.a(entry) is true; otherwise
                    // run returns and nothing is written back.
                    if (entry.f() == x6.c_2.a_2.REGISTER_ERROR || entry.f() == x6.c_2.a_2.UNREGISTERED) {
                        installations.f(entry)
                    } else {
                        if (!forceRefresh && !installations.d.a(entry)) {
                            return
                        }
                        installations.c(entry)
                    }
                } catch (e: v6.e_2) {
                    installations.g(e)
                    return
                }
                // The write-back repeats the read's lock sequence, so reads and writes of the
                // stored entry cannot interleave.
                synchronized(lock) {
                    val app = installations.a
                    app.a()
                    val crossProcessLock = R8.c_2.b(app.a)
                    try {
                        installations.c.b(updated)
                    } finally {
                        crossProcessLock?.h()
                    }
                }
                synchronized(installations) {
                    // Listeners are called only when at least one is registered and field b
                    // differs between the old and new entry; TextUtils.equals treats two nulls as
                    // equal.
                    if (installations.k.size != 0 && !TextUtils.equals(entry.b, updated.b)) {
                        for (listener in installations.k) {
                            (listener as w6.a_2).a()
                        }
                    }
                }
                // The instance monitor that guards the listener list k also guards j.
                if (updated.f() == x6.c_2.a_2.REGISTERED) {
                    val str = updated.b
                    synchronized(installations) {
                        installations.j = str
                    }
                }
                // REGISTER_ERROR reports a new v6.e_2. A status c of NOT_GENERATED or
                // ATTEMPT_MIGRATION reports an IOException, and any other status goes to h.
                if (updated.f() == x6.c_2.a_2.REGISTER_ERROR) {
                    installations.g(v6.e_2())
                } else {
                    val status = updated.c
                    if (status != x6.c_2.a_2.NOT_GENERATED && status != x6.c_2.a_2.ATTEMPT_MIGRATION) {
                        installations.h(updated)
                    } else {
                        installations.g(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                    }
                }
                return
            }
        }
    }
}
