/*
 * Dispatches a click to one of three handlers chosen by an integer code, casting the untyped
 * owner, target and data to the types each branch needs. The third branch closes a home promo tip.
 * It records the id in memory and merges it into a persisted string set. It then hides the card at
 * once and, after a delay on the main thread, advances the view model to the next tip in the
 * supplied list, wrapping around at the end.
 */
package app.chips

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.chip.Chip
import home2.HomeTipUi
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.home.model.PromoTipUi

// action: 0 = filter chip click, 1 = consult phrase click, otherwise closing a home card tip
class MultiActionClickListener(
    private val owner: Any,
    private val target: Any,
    private val data: Any?,
    private val action: Int,
): View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                (owner as Chip).isChecked = true
                (target as FilterChipView<ChipData>).listener?.onChipSelected(data as ChipData)
            }
            1 -> {
                ChatAdapter.w(owner as ChatAdapter, target as ConsultPhrase, data as List<String?>, view)
            }
            else -> {
                val fragment = owner as HomeFragment
                val list = data as List<HomeTipUi>
                
                fragment.animateLayoutChange(fragment.binding.contentLayout)
                
                val promoId = (target as PromoTipUi).promoId
                // Kept in memory as well as being written to preferences below.
                fragment.closedCardTips.add(promoId)
                
                // Remember the closed tip together with the previously closed ones
                val context = fragment.requireContext()
                // The new id goes into a fresh set and the stored ids are copied into it, so the
                // set returned by getStringSet is never modified.
                val closedTips = hashSetOf(promoId)
                val sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCE_CLOSED_CARD_TIPS", Context.MODE_PRIVATE)
                closedTips.addAll(sharedPreferences.getStringSet("CLOSED_CARD_TIPS", emptySet()) ?: emptySet())
                context.getSharedPreferences("SHARED_PREFERENCE_CLOSED_CARD_TIPS", Context.MODE_PRIVATE).edit()
                    .putStringSet("CLOSED_CARD_TIPS", closedTips)?.apply()
                
                // The card vanishes now; the next tip is assigned only after the delay below.
                fragment.binding.cardStatusLayout.visibility = View.GONE
                
                Handler(Looper.getMainLooper()).postDelayed({
                    // Cycles through the list: with three tips, index 2 wraps to 0 and index 0
                    // becomes 1.
                    fragment.viewModel.currentTipIndex =
                        if (fragment.viewModel.currentTipIndex == list.size - 1) 0
                        else ++fragment.viewModel.currentTipIndex
                    fragment.viewModel.currentTip = list[fragment.viewModel.currentTipIndex]
                }, 1500L)
            }
        }
    }
}
