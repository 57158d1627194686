/*
 * Casts target to the type the chosen branch needs, so a mismatched target throws
 * ClassCastException; any kind other than 0, 1 or 2 takes the last branch.
 */
package pinpad

import android.view.View
import im.threads.ui.fragments.ChatFragment
import im.threads.ui.holders.ImageFromUserViewHolder
import im.threads.ui.holders.UserFileViewHolder
import ru.galvofen.lifestyle.presentation.auth.pincode.customview.pinpad.PinpadView

/**
 * Shared `View.OnLongClickListener`; `kind` selects which long-click handler runs for `target`.
 */
class OnLongClickDispatcher(
    private val kind: Int,
    private val target: Any,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = when (kind) {
        // While input is blocked, returns false so the long click is not consumed.
        0 -> { val t = target as PinpadView; if (!t.inputBlocked) t.clearInput() else false }
        1 -> ChatFragment.k2(target as ChatFragment, v)
        2 -> { target as Runnable; ImageFromUserViewHolder.l(target, v) }
        else -> { target as View.OnLongClickListener; UserFileViewHolder.l(target, v) }
    }
}
