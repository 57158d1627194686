/*
 * Keeps the tip last bound to a card and wires two listeners once: a card tap calls onTipClick and
 * a button tap calls onTipButtonClick, both skipped before any bind.
 */
package home.adapters

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemHomeMembershipCardTipBinding
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi

class MembershipTipViewHolder(
    val binding: ItemHomeMembershipCardTipBinding,
    listener: MembershipTipAdapter.MembershipTipListener
) : RecyclerView.ViewHolder(binding.root) {

    var tip: MembershipCardTipUi? = null

    init {
        binding.root.setOnClickListener { tip?.let(listener::onTipClick) }
        binding.tipButton.setOnClickListener { tip?.let(listener::onTipButtonClick) }
    }
}
