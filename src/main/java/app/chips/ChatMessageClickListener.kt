/*
 * Routes a click to one of two handlers picked by an integer code fixed at construction. Each
 * branch casts the untyped owner, target and data to the types it expects, so a mismatched pairing
 * fails with ClassCastException on click.
 */
package app.chips

import android.view.View
import com.google.android.material.chip.Chip
import im.threads.business.models.UserPhrase
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.UserFileViewHolder

// action: 0 = filter chip click, otherwise user file click in the chat
class ChatMessageClickListener(
    private val owner: Any,
    private val target: Any,
    private val data: Any?,
    private val action: Int,
): View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            // The chip is checked before the panel's listener is told, and nothing is reported
            // when that listener is null.
            0 -> {
                (owner as Chip).isChecked = true
                (target as FilterChipPanelView<ChipData>).listener?.onChipSelected(data as ChipData)
            }
            else -> {
                ChatAdapter.k(owner as ChatAdapter, target as UserPhrase, data as UserFileViewHolder, view)
            }
        }
    }
}
