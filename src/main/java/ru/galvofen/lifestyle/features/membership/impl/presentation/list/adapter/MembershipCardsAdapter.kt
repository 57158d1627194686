/*
 * A plain RecyclerView.Adapter draws a mixed List<Any> as headers, cards and a buy row, chosen by
 * each item's runtime class. setMemberships or submitList replaces the whole list and rebinds
 * every row. Card rows show the name and the end date, or the status when isShowSignButton is set
 * and the card awaits signing. Card taps go to listener.handleEffect and buy row taps go to
 * listener.onBuyCardClick.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MembershipBuyCardButtonBinding
import app.ui.binding2.MembershipHeaderBinding
import app.ui.binding2.MembershipItemBinding
import pricing.MembershipUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

/**
 * The cards list of the memberships screens: a use type's header, the cards (name and end date;
 * a tap goes to the listener) and the buy-card row (DefaultCardPriceSource).
 */
class MembershipCardsAdapter(
    private val listener: Listener,
    private val isShowSignButton: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * handleEffect receives the tapped card; onBuyCardClick does nothing by default, so the buy
     * row only reacts for listeners that override it.
     */
    interface Listener {
        fun handleEffect(effect: MembershipUi)

        fun onBuyCardClick() {}
    }

    /**
     * Adds no members to Listener.
     */
    interface ClickListener : Listener

    /**
     * The caller's list is kept by reference, so changing that list without calling setMemberships
     * again leaves the adapter out of step.
     */
    private var items: List<Any> = emptyList()

    fun setMemberships(memberships: List<Any>) {
        items = memberships
        // Every row is rebound with no item animations, because no diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Named like ListAdapter.submitList but does no diffing; it only forwards to setMemberships.
     */
    fun submitList(memberships: List<Any>) = setMemberships(memberships)

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is neither UseTypeUi nor MembershipUi becomes the buy row, e.g. [UseTypeUi,
     * MembershipUi, MembershipUi, Unit] gives 0, 1, 1, 2.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UseTypeUi -> TYPE_HEADER
        is MembershipUi -> TYPE_CARD
        else -> TYPE_BUY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only headerText of the header binding is used at bind; the holder is built with
            // false as its last argument.
            TYPE_HEADER -> CardWithFlagViewHolder(MembershipHeaderBinding.inflate(inflater, parent, false), listener, false)
            TYPE_CARD -> DatedCardViewHolder(MembershipItemBinding.inflate(inflater, parent, false), listener)
            else -> MembershipCardViewHolder(MembershipBuyCardButtonBinding.inflate(inflater, parent, false), listener)
        }
    }

    /**
     * The casts hold because each holder class is created only for its matching view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CardWithFlagViewHolder -> holder.binding.headerText.setText((item as UseTypeUi).titleRes)
            is DatedCardViewHolder -> with(holder) {
                val membership = item as MembershipUi
                binding.d.text = membership.name
                // A card waiting for its Tinkoff signature says so (when the screen signs cards);
                // the others show their end date.
                binding.e.text = if (isShowSignButton && membership.status == MembershipStatusTypeUi.SIGNING_FOR_TINKOFF) {
                    // Shows the enum constant's own name, i.e. the text SIGNING_FOR_TINKOFF.
                    membership.status.name
                } else {
                    membership.endDate.formatDate()
                }
                // Hides the field when the text is empty, so an empty formatted date leaves no
                // blank space.
                binding.e.isVisible = binding.e.text.isNotEmpty()
                // The listener receives the whole MembershipUi, not just its position.
                binding.root.setOnClickListener { listener.handleEffect(membership) }
            }
            is MembershipCardViewHolder -> holder.binding.b.setOnClickListener { holder.listener.onBuyCardClick() }
        }
    }

    /**
     * Row kind ids; they only need to differ from each other.
     */
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CARD = 1
        const val TYPE_BUY = 2
    }
}
